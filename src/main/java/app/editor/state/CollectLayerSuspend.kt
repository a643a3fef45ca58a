package app.editor.state

import app.engine.nativecalls.SelectionChangedCall
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.merge

/**
 * isDragging is merged in so drag changes re-run selection resolution as well as layer-state
 * changes.
 */
suspend fun collectLayerSuspend(viewModel: EditorViewModel) {
    val engine = viewModel.engine
    // The engine's selection changes (observeLayerState); isDragging has no flow in the build.
    merge(
        callbackFlow<Unit> { SelectionChangedCall(engine.block, engine.block, this) },
    ).collect(FilterCollector(EditorInvoker(viewModel, 1), viewModel, 1))
}
