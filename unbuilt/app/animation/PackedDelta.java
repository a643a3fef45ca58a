/*
 * Wraps a single long, fixed at construction, as an n4.a_2 subtype.
 */
package app.animation;

public final class PackedDelta extends n4.a_2 {
    public final long packedValue;

    public PackedDelta(long packedValue) {
        this.packedValue = packedValue;
    }
}
