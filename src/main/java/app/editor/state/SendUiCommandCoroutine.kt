package app.editor.state

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a command (an ExitState: a sheet state change, an error, ...) to the editor's screen: the
 * compiled lambda EditorViewModel.sendUiCommand launches; its body is ForwardSecondaryJob (which
 * sends it on the view model's events channel). Not in the first commit; written from its caller.
 */
class SendUiCommandCoroutine(private val viewModel: EditorViewModel, private val command: ExitState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ForwardSecondaryJob(viewModel, command)()
    }
}
