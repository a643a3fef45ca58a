package app.editor.state

import app.upload.result.UploadResult

/**
 * Coroutine: sends the target to the owner's redo channel
 */
internal class ForwardSignalJob(
    private val owner: EditorViewModel,
    private val target: UploadResult
) {
    suspend operator fun invoke() {
        // send suspends while the channel has no room, so this may wait.
        owner.uiEvents.emit(target)
    }
}
