package app.catalog

import android.net.Uri
import android.util.SizeF
import app.catalog.SceneCatalogViewModel as EditorConfig
import app.editor.handlers.EditorLoadJob
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ImageLoadJob
import app.state2.StateSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

// The compiled lambda the photo page builds (new ImageLoadTask(imageUri, sceneSize, viewModel, null): the
// captured arguments and completion) and hands on as the editor's onCreate, a suspend StateSource.() -> Unit;
// it runs the function below. The scene size is null when the page has no ratio.
class ImageLoadTask(val imageUri: Uri?, val sizeF: SizeF?, val config: EditorConfig, completion: Continuation<Unit>?) : suspend (StateSource) -> Unit {
    override suspend fun invoke(source: StateSource) = source.ImageLoadTask(imageUri, sizeF, config)
}

private suspend fun StateSource.ImageLoadTask(
    imageUri: Uri?,
    sizeF: SizeF?,
    config: EditorConfig
) {
    val engine = getState().getEngine()
    // A null imageUri falls back to the bundled empty photo asset, so the load always has a
    // source.
    val viewModel = imageUri ?: Uri.parse("file:///android_asset/images/photo-ui-empty.png")
    val vm = getState().getViewModel()
    val handler = ExportErrorCoroutine(null, config, engine)
    val load = ImageLoadJob(engine, viewModel, sizeF, null)
    coroutineScope(EditorLoadJob(engine, load, handler, vm, null))
}
