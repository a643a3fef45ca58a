/*
 * Lets coroutines suspend until the modified layout node is first globally positioned; that first
 * callback closes the signal permanently and resumes whatever waiter is stored.
 */
package app.animation2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendSignal(val kind: Int) : OnGloballyPositionedModifier {
    private var closed = false
    private var continuation: Continuation<Unit>? = null

    // Suspends until the signal is closed; a waiter suspended earlier is resumed once this one is.
    suspend fun wait() {
        if (closed) return
        val prev = continuation
        suspendCoroutine<Unit> { continuation = it }
        prev?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!closed) {
            // Set before resuming so later wait calls return at once; further positioning
            // callbacks do nothing.
            closed = true
            continuation?.resume(Unit)
            continuation = null
        }
    }
}
