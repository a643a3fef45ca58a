package app.catalog

import app.asset.MimeType
import app.editor.handlers.EditorEventHandler2
import app.editor.handlers.ErrorAction
import app.editor.handlers.FileSource
import app.editor.handlers.StartExportAction
import app.editor.handlers.TempFileWriteCoroutine
import app.editor.ui.getSelectedIndex
import app.media.exportVideo
import app.state2.StateSource
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.img.engine.EngineException
import ly.img.engine.ExportVideoProgress

/**
 * The video page's export (the catalog's video route hands it on as its onExport, like the other
 * pages' PngExportTask): the shown page exported as an MP4 of its whole duration, its progress
 * shown in the page's export dialog, then offered to share there. Not in the first commit
 * (written from its callers: ExportVideoCall and its observer, EditorEventHandler2 case 1, the
 * dialog's states in EditorUiState.videoExportStatus).
 */
class VideoExportTask(arity: Int, completion: Continuation<Unit>?) : suspend (StateSource) -> Unit {
    override suspend fun invoke(source: StateSource) = source.VideoExportTask()
}

private suspend fun StateSource.VideoExportTask() {
    val engine = getState().getEngine()
    val events = getState().getActions()
    // The dialog opens at no progress; the view model's EditorEventHandler2 case 1 sends each
    // frame's (ProgressAction), which it forwards to the page.
    events.emit(StartExportAction.instance)
    @Suppress("UNCHECKED_CAST")
    val onProgress = EditorEventHandler2(getState().getViewModel(), 1) as (ExportVideoProgress) -> Unit
    val page = getSelectedIndex(engine)
    val buffer = try {
        engine.block.exportVideo(page, 0.0, engine.block.getDoubleOption(page), MimeType.MP4, onProgress)
    } catch (e: EngineException) {
        // The engine's failure: the dialog shows it, with retry (a cancellation is no failure).
        events.emit(ErrorAction(e))
        return
    }
    val file = withContext(Dispatchers.IO, TempFileWriteCoroutine(null, buffer, MimeType.MP4) as suspend CoroutineScope.() -> File)
    // Done: the dialog offers the file to share.
    events.emit(FileSource(file, MimeType.MP4.mimeType))
}
