/*
 * Ends a motion in one of two ways. It either runs AnimationMode with a starting behavior chosen
 * from the animatable's current value, or it animates straight to velocity wrapped as a Dp.
 */
package app.motion

import app.geometry.ColorConstants
import app.interaction.AnimationBehavior
import app.interaction.AutoBehavior
import app.interaction.FixedBehavior
import app.interaction.ModeBehavior
import app.interaction.OtherBehavior
import app.sync.Animatable
import app.unit.Dp

suspend fun FlingOrSnapStep(
    animate: Boolean,
    animatable: Animatable,
    anchors: AnchorSet,
    velocity: Float,
    behavior: AnimationBehavior
) {
    if (animate) {
        val currentAnchor = animatable.valueState.value
        // Picks the starting behavior that matches the current target value
        val nextAnchor = when (currentAnchor) {
            // when tests with equality in the order b, d, c, e. If two anchors hold the same
            // value, the first one listed decides the behavior.
            anchors.b -> FixedBehavior(ColorConstants.defaultValue)
            anchors.d -> AutoBehavior()
            anchors.c -> ModeBehavior()
            anchors.e -> OtherBehavior()
            else -> null
        }
        // A current value that matches no anchor passes null as the starting behavior.
        AnimationMode.animate(
            animatable,
            velocity,
            nextAnchor,
            behavior
        )
    } else {
        // Here velocity serves as the animateTo target, not as a speed.
        animatable.animateTo(Dp(velocity))
    }
}
