/*
 * Drives a four-phase transition: each call reads the phase's ordinal and writes progress,
 * selected index and shown flag, suspending in the last two phases before progress returns to
 * zero.
 */
package app.camera.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Updates the given states according to the current phase, waiting [delayMillis] before
 * resetting the progress in the later phases.
 */
class StateTransitionAnimator(
    val delayMillis: Long,
    val phase: MutableState<out Enum<*>>,
    val progress: MutableState<Float>,
    val selectedIndex: MutableState<Int>,
    val shownFlag: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only ordinals 0 to 3 act; any later constant leaves every state untouched.
        when (phase.value.ordinal) {
            0 -> {
                progress.value = 0.0f
                selectedIndex.value = 1
                shownFlag.value = 1
            }
            1 -> progress.value = 1.0f
            2 -> {
                shownFlag.value = 0
                // The shown flag drops at once, while progress waits for the delay.
                delay(delayMillis)
                progress.value = 0.0f
            }
            3 -> {
                delay(delayMillis)
                progress.value = 0.0f
            }
        }
    }
}
