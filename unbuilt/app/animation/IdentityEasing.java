/*
 * A Z.k0 whose a returns its argument unchanged, so 0.25 gives 0.25.
 */
package app.animation;

public final class IdentityEasing implements Z.k0 {
    @Override
    public final float a(float fraction) {
        return fraction;
    }
}
