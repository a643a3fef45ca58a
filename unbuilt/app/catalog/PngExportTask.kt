package app.catalog

import app.asset.MimeType
import app.editor.handlers.ComponentId
import app.editor.handlers.DismissErrorAction
import app.editor.handlers.RetryExportAction
import app.editor.handlers.ShareFileAction
import app.media.runMediaTask
import app.state2.StateSource

private suspend fun StateSource.PngExportTask() {
    val engine = getState().getEngine()
    val viewModel = getState().getViewModel()
    viewModel.dispatchEvent(DismissErrorAction)
    // requireNotNull throws IllegalArgumentException when there is no scene, so no file is written
    // and neither following event is sent.
    val buffer = engine.blocks.runMediaTask(requireNotNull(engine.scene.get()), MimeType.PNG)
    val file = ComponentId.writeToFile(buffer, MimeType.PNG)
    viewModel.dispatchEvent(RetryExportAction)
    viewModel.dispatchEvent(ShareFileAction(file, "image/png"))
}
