/*
 * Builds a suspend pointer callback that turns a pointer position into an offset relative to
 * offsetSource. It writes that offset to offsetState, then waits for the drag to finish.
 */
package app.motion

import androidx.compose.foundation.gestures.GestureCancellationException
import app.geometry.ColorConstants
import app.state.MutableState
import app.state.State
import app.ui.transition.PointerDetector

fun DragDeltaHandler(
    reverse: Boolean,
    maxOffset: Int,
    offsetState: MutableState<Float>,
    offsetSource: State<*>
): suspend (PointerDetector, ColorConstants) -> Unit {
    return { detector, position ->
        val pos = if (reverse) maxOffset - position.x() else position.x()
        // The cast applies to offsetSource.value alone, which must hold a Float or it throws. For
        // example, pos 70 and a source of 20 give an offset of 50.
        val offset = pos - offsetSource.value as Float
        offsetState.value = offset
        try {
            detector.awaitDrag()
        } catch (e: GestureCancellationException) {
            // Reset the offset when the gesture is cancelled
            offsetState.value = 0f
        }
    }
}
