/*
 * Picks a starting behavior from the animatable's current value, using the anchors of a
 * TaskFactory. It then always animates through AnimationMode with the given velocity.
 */
package app.motion

import app.geometry.ColorConstants
import app.interaction.AnimationBehavior
import app.interaction.AutoBehavior
import app.interaction.FixedBehavior
import app.interaction.ModeBehavior
import app.interaction.OtherBehavior
import app.sync.Animatable

suspend fun FlingToAnchorStep(
    animatable: Animatable,
    anchors: TaskFactory,
    velocity: Float,
    behavior: AnimationBehavior
) {
    val currentAnchor = animatable.valueState.value
    // Picks the starting behavior that matches the current target value
    val nextAnchor = when (currentAnchor) {
        // Matching goes in the order b, d, c, e, so equal anchors resolve to the first one listed.
        anchors.b -> FixedBehavior(ColorConstants.defaultValue)
        anchors.d -> AutoBehavior()
        anchors.c -> ModeBehavior()
        anchors.e -> OtherBehavior()
        else -> null
    }
    // If no anchor matched, nextAnchor is null and is passed on as is.
    AnimationMode.animate(
        animatable,
        velocity,
        nextAnchor,
        behavior
    )
}
