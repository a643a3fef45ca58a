/*
 * Wraps one long value, set once at construction, as an n4.a_2.
 */
package app.animation;

public final class PackedInstant extends n4.a_2 {
    public final long packedValue;

    public PackedInstant(long packedValue) {
        this.packedValue = packedValue;
    }
}
