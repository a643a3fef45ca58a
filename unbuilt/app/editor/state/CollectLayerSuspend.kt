package app.editor.state

import kotlinx.coroutines.flow.merge

/**
 * isDragging is merged in so drag changes re-run selection resolution as well as layer-state
 * changes.
 */
suspend fun collectLayerSuspend(viewModel: EditorViewModel) {
    val engine = viewModel.engine
    merge(
        engine.getBlockModule().observeLayerState(),
        viewModel.isDragging
    ).collect(ForwardingCollector(EditorInvoker(viewModel, 1), viewModel, 1))
}
