/*
 * Holds an owner object and a replaceable Z.k0 strategy that starts as
 * AnimationDefaults.DEFAULT_EASING.
 */
package app.animation;

public final class AnimatableHolder {
    public final n0.u0_2 owner;
    public Z.k0 strategy;

    public AnimatableHolder(n0.O_2 owner) {
        this.owner = owner;
        this.strategy = AnimationDefaults.DEFAULT_EASING;
    }
}
