package app.editor.state

/**
 * Coroutine: sends the target to the owner's undo channel
 */
internal class ForwardSecondaryJob(
    private val owner: EditorViewModel,
    private val target: ExitState
) {
    suspend operator fun invoke() {
        // Suspends until the channel accepts the value, so this job may wait.
        owner.eventChannel.send(target)
    }
}
