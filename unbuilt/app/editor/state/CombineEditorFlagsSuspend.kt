package app.editor.state

import kotlinx.coroutines.flow.merge

/**
 * Any change in these flags rebuilds uiState through case 2; which flag changed is not used.
 */
suspend fun combineEditorFlagsSuspend(viewModel: EditorViewModel) {
    merge(
        viewModel.pageCountFlow,
        viewModel.isInteractive,
        viewModel.isRunning,
        viewModel.isLoading,
        viewModel.isVisible,
        viewModel.selectedBlock,
        viewModel.isDisabled
    ).collect(EditorInvoker(viewModel, 2))
}
