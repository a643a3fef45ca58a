/*
 * Detects a pinch on the Initial pointer pass and reports its zoom. After the first down,
 * per-event zoom ratios are multiplied until the pinch moves farther than the touch slop. Every
 * later ratio then goes to onScaleChanged, and the changes are consumed. The loop ends when
 * another handler consumes a change or every pointer lifts, and onFinished runs only if scaling
 * had started.
 */
package app.fonts2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as y
import androidx.compose.ui.input.pointer.PointerEventPass as h_2
import androidx.compose.ui.input.pointer.positionChange

public class AutoScaleLoop(
    public val onScaleChanged: (Float) -> Unit,
    public val onFinished: () -> Unit
) {
    public suspend fun y.invoke() {
        val slop = viewConfiguration.touchSlop
        var cumulativeScale = 1f
        var hasPassedSlop = false

        awaitFirstDown(false, h_2.Initial)

        var event = awaitPointerEvent(h_2.Initial)

        while (true) {
            val changes = event.changes
            val anyConsumed = changes.any { it.isConsumed }

            if (!anyConsumed) {
                val avgZoomCurrent = event.calculateCentroidSize(true)
                val avgZoomInitial = event.calculateCentroidSize(false)
                
                // A single pointer has centroid size 0, so the ratio falls back to 1 (no zoom)
                // instead of dividing by zero.
                val rawZoom = if (avgZoomInitial != 0f && avgZoomCurrent != 0f) {
                    avgZoomCurrent / avgZoomInitial
                } else 1f

                // Scaling only starts once the accumulated zoom exceeds the touch slop
                if (!hasPassedSlop) {
                    cumulativeScale *= rawZoom
                    val distFromOne = Math.abs(1 - cumulativeScale)
                    // Example: a previous centroid size of 100 px and a cumulative scale of 1.1
                    // give 100 × 0.1 = 10, which passes a slop of 8.
                    if (event.calculateCentroidSize(false) * distFromOne > slop) {
                        hasPassedSlop = true
                    }
                }

                if (hasPassedSlop) {
                    if (rawZoom != 1f) onScaleChanged(rawZoom)

                    val hasMultiple = changes.size > 1
                    for (change in changes) {
                        // With several pointers every change is consumed, still ones included.
                        if (change.positionChange() != Offset.Zero || hasMultiple) {
                            change.consume()
                        }
                    }
                }
            }

            // A change consumed elsewhere ends the gesture.
            if (anyConsumed || !changes.any { it.pressed }) {
                break
            }
            event = awaitPointerEvent(h_2.Initial)
        }

        if (hasPassedSlop) {
            onFinished()
        }
    }
}
