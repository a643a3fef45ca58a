/*
 * Holds a single long, fixed when built, as an n4.a_2 subtype.
 */
package app.animation;

public final class PackedVelocity extends n4.a_2 {
    public final long packedValue;

    public PackedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
