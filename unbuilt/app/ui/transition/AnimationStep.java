/*
 * Suspending step that animates a target using a float value.
 */
package app.ui.transition;

import Z5.Continuation;

public interface AnimationStep {
    Object animate(AnimationTarget animationTarget, float value, Continuation continuation);
}
