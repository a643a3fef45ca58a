package app.ruler

import android.view.View
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The ruler's pointer input (RulerBoxContent hands it to Modifier.pointerInput): a horizontal drag
 * moves the value through SliderDragHandler (snapping, haptics, [onValueChange]); the drag's end
 * hands the value to [onValueChangeFinished]. Not in the first commit, which names it only. (A
 * suspend PointerInputScope.() -> Unit: an extension type can't be a supertype, the same Function2.)
 */
class RulerGestureHandler(
    private val onValueChange: (Float) -> Unit,
    private val value: MutableState<Float>,
    private val spacingPx: Float,
    private val steps: Int,
    private val start: Float,
    private val end: Float,
    private val view: View,
    private val onValueChangeFinished: ((Float) -> Unit)?,
    private val snapState: MutableState<SnapState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val onDrag = SliderDragHandler(spacingPx, steps, start, end, view, onValueChange, value, snapState)
        scope.detectHorizontalDragGestures(onDragEnd = { onValueChangeFinished?.invoke(value.value) }) { change, amount ->
            onDrag.invoke(change, amount)
        }
    }
}
