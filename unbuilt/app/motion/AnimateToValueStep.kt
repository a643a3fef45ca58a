/*
 * Animates the given animatable to the target value, passed in wrapped as a Dp.
 */
package app.motion

import app.sync.Animatable
import app.unit.Dp

suspend fun AnimateToValueStep(
    animatable: Animatable,
    target: Float
) {
    animatable.animateTo(Dp(target))
}
