/*
 * Calls the view model's onCloseCallback with its scope and current loading state, suspending
 * until it returns.
 */
package app.editor.state

suspend fun emitCurrentStateSuspend(viewModel: EditorViewModel) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.onCloseCallback as suspend (app.state2.StateSource, Boolean) -> Unit).invoke(
        viewModel.scope,
        viewModel.isLoadingState()
    )
}
