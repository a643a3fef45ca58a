/*
 * Passes the controller's target offset, wrapped by k1.g_2, to the offset animation's d, then
 * clears the in-progress flag unless that call throws.
 */
package app.animation2

internal class DelayedStop(
    val state: AnimationController,
) : suspend (app.pipeline.C_2) -> Unit {
    override suspend fun invoke(scope: app.pipeline.C_2) {
        val animation = state.offsetAnimation
        val offset = state.targetOffset
        val target = k1.g_2(offset)
        animation.d(target)
        state.isAnimationInProgress = false
    }
}
