package app.catalog

import app.asset.MimeType
import app.editor.handlers.TempFileWriteCoroutine
import app.editor.handlers.DismissErrorAction
import app.editor.handlers.RetryExportAction
import app.editor.handlers.ShareFileAction
import app.media.runMediaTask
import app.state2.StateSource
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The compiled lambda the catalog's editor route builds (new PngExportTask(2, null): arity and completion)
// and hands on as a suspend StateSource.() -> Unit; it runs the function below.
class PngExportTask(arity: Int, completion: Continuation<Unit>?) : suspend (StateSource) -> Unit {
    override suspend fun invoke(source: StateSource) = source.PngExportTask()
}

private suspend fun StateSource.PngExportTask() {
    val engine = getState().getEngine()
    val viewModel = getState().getActions()
    viewModel.emit(DismissErrorAction.instance)
    // requireNotNull throws IllegalArgumentException when there is no scene, so no file is written
    // and neither following event is sent.
    val buffer = engine.block.runMediaTask(requireNotNull(engine.scene.get()), MimeType.PNG)
    val file = withContext(Dispatchers.IO, TempFileWriteCoroutine(null, buffer, MimeType.PNG) as suspend CoroutineScope.() -> File)
    viewModel.emit(RetryExportAction.instance)
    viewModel.emit(ShareFileAction(file, "image/png"))
}
