package app.fonts2

import N0.h_2
import N0.y
import Z.X0_2

public class AutoScaleLoop(
    public val onScaleChanged: (Float) -> Unit,
    public val onFinished: () -> Unit
) {
    public suspend fun y.invoke() {
        val slop = j0.Y.c()
        var cumulativeScale = 1f
        var hasPassedSlop = false

        X0_2.b(this, false, h_2.Initial)

        var event = c(h_2.Initial)

        while (true) {
            val changes = event.a
            val anyConsumed = changes.any { it.b() }

            if (!anyConsumed) {
                val avgZoomCurrent = Y5.a_2.m(event, true)
                val avgZoomInitial = Y5.a_2.m(event, false)
                
                // A zero value on either side yields 1, avoiding division by zero.
                val rawZoom = if (avgZoomInitial != 0f && avgZoomCurrent != 0f) {
                    avgZoomCurrent / avgZoomInitial
                } else 1f

                // Scaling only starts once the accumulated zoom exceeds the touch slop
                if (!hasPassedSlop) {
                    cumulativeScale *= rawZoom
                    val distFromOne = Math.abs(1 - cumulativeScale)
                    // For example, 200 with a cumulative scale of 1.05 gives 10, which must exceed
                    // slop.
                    if (Y5.a_2.m(event, false) * distFromOne > slop) {
                        hasPassedSlop = true
                    }
                }

                if (hasPassedSlop) {
                    // Frames with no zoom change send no callback.
                    if (rawZoom != 1f) onScaleChanged(rawZoom)

                    val hasMultiple = changes.size > 1
                    for (change in changes) {
                        // Multi-pointer changes are always consumed.
                        if (!C0.c.c(Z4.a_2.J(change, false), C0.c.b) || hasMultiple) {
                            change.a()
                        }
                    }
                }
            }

            // Stops when another handler consumed a change or no change still reports d.
            if (anyConsumed || !changes.any { it.d }) {
                break
            }
            event = c(h_2.Initial)
        }

        // Only fires if scaling actually began.
        if (hasPassedSlop) {
            onFinished()
        }
    }
}
