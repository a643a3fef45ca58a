/*
 * Loads the image at a URI into the editor through an editor load job that combines a URI load, a
 * media state sync handler built from the config, and the view model.
 */
package app.catalog

import android.net.Uri
import app.editor.handlers.EditorLoadJob
import app.editor.handlers.UriLoadJob
import app.state2.StateSource
import app.pipeline.D_2

private suspend fun StateSource.UriImageLoader(uri: Uri, config: EditorConfig) {
    val engine = getState().getEngine()
    val viewModel = getState().getViewModel()
    val handler = MediaStateSyncJob(null, config, engine)
    D_2.h(
        EditorLoadJob(
            engine,
            UriLoadJob(engine, uri, null),
            handler,
            viewModel,
            null
        )
    )
}
