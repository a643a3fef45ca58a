package app.editor.state

import kotlinx.coroutines.flow.merge

/**
 * Any change in these flags rebuilds uiState through case 2; which flag changed is not used.
 */
suspend fun combineEditorFlagsSuspend(viewModel: EditorViewModel) {
    // pageCountFlow is the history updates (uiEventsFlow), isInteractive zoomTracking, isRunning
    // selectedIdsState, isVisible canvasVisible; isLoading and isDisabled have no flow in the build.
    merge(
        viewModel.uiEventsFlow,
        viewModel.zoomTracking,
        viewModel.selectedIdsState,
        viewModel.canvasVisible,
        viewModel.selectedBlock,
    ).collect(EditorInvoker(viewModel, 2))
}
