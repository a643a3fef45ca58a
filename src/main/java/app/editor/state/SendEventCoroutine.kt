package app.editor.state

import app.upload.result.UploadResult
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards an editor event to the host: emits it on the view model's uiEvents. Not in the first
 * commit; written from its caller (EditorViewModel.send launches it for every event that is not
 * a LocalEvent).
 */
class SendEventCoroutine(private val viewModel: EditorViewModel, private val event: UploadResult) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEvents.emit(event)
    }
}
