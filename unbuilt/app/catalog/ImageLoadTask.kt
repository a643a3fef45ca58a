package app.catalog

import android.net.Uri
import android.util.SizeF
import app.editor.handlers.EditorLoadJob
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ImageLoadJob
import app.state2.StateSource
import app.pipeline.D_2

private suspend fun StateSource.ImageLoadTask(
    imageUri: Uri?,
    sizeF: SizeF,
    config: EditorConfig
) {
    val engine = getState().getEngine()
    // A null imageUri falls back to the bundled empty photo asset, so the load always has a
    // source.
    val viewModel = imageUri ?: Uri.parse("file:///android_asset/images/photo-ui-empty.png")
    val vm = getState().getViewModel()
    val handler = ExportErrorCoroutine(null, config, engine)
    val load = ImageLoadJob(engine, viewModel, sizeF, null)
    D_2.h(EditorLoadJob(engine, load, handler, vm, null))
}
