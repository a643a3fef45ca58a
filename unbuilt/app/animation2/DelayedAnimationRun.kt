package app.animation2

import java.util.concurrent.CancellationException

internal class DelayedAnimationRun(
    val state: AnimationController,
    val mutatePriority: X.z_2,
) : suspend (app.pipeline.C_2) -> Unit {
    override suspend fun invoke(scope: app.pipeline.C_2) {
        // Casting fails with ClassCastException unless d.value holds a Boolean.
        val booleanValue = state.offsetAnimation.d.value as Boolean
        // While the animation is already running, only X.T_2 specs are used as given.
        val obj: X.z_2 = if (booleanValue) {
            if (mutatePriority is X.T_2) {
                mutatePriority
            } else {
                fallbackAnimationSpec
            }
        } else {
            mutatePriority
        }
        // Only cancellation is caught here; any other exception propagates.
        try {
            val animation = state.offsetAnimation
            val offset = state.targetOffset
            val target = k1.g_2(offset)
            X.c.a(animation, target, obj)
            state.isAnimationInProgress = false
        } catch (e: CancellationException) {
            // A cancelled run ends silently and leaves the progress flag as it is.
        }
    }
}
