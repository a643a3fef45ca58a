package app.editor.state

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a command (an ExitState: a sheet state change, an error, ...) to the editor's screen on the
 * view model's events channel. Not in the first commit; written from its caller
 * (EditorViewModel.sendUiCommand).
 */
class SendUiCommandCoroutine(private val viewModel: EditorViewModel, private val command: ExitState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(command)
    }
}
