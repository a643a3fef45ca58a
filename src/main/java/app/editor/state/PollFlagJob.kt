package app.editor.state

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Coroutine: binds the page, then sets the flag after a short delay if it was not set yet
 */
internal class PollFlagJob(
    private val poller: (OnPagesModePageBind) -> Unit,
    private val item: Page,
    private val counter: MutableState<Int>,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Binds with the counter value read now; later changes are not seen here.
        poller(OnPagesModePageBind(item, counter.value))

        // A flag that is already set is left alone; otherwise it becomes true 300 ms after
        // binding.
        if (!flag.value) {
            delay(300)
            flag.value = true
        }
    }
}
