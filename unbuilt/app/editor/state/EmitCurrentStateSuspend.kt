package app.editor.state

/**
 * Hands the view model's scope and its current loading state to onCloseCallback.
 */
suspend fun emitCurrentStateSuspend(viewModel: EditorViewModel) {
    viewModel.onCloseCallback.invoke(
        viewModel.scope,
        viewModel.isLoadingState()
    )
}
