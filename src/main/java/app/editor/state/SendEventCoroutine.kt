package app.editor.state

import app.upload.result.UploadResult
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards an editor event to the host: the compiled lambda EditorViewModel.send launches for every
 * event that is not a LocalEvent; its body is ForwardSignalJob (which emits the event on the view
 * model's uiEvents). Not in the first commit; written from its caller.
 */
class SendEventCoroutine(private val viewModel: EditorViewModel, private val event: UploadResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ForwardSignalJob(viewModel, event)()
    }
}
