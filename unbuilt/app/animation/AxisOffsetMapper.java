/*
 * Maps between a packed offset and main and cross components for one axis: axis 0 reads main with
 * C0.c.f and cross with C0.c.e, any other axis swaps them, and toOffset swaps its arguments the
 * same way, so the two directions match.
 */
package app.animation;

public final class AxisOffsetMapper {
    public final int axis;

    public AxisOffsetMapper(int axis) {
        this.axis = axis;
    }

    public final float primaryComponent(long offset) {
        switch (axis) {
            case 0:
                return C0.c.f(offset);
            default:
                return C0.c.e(offset);
        }
    }

    public final float secondaryComponent(long offset) {
        switch (axis) {
            case 0:
                return C0.c.e(offset);
            default:
                return C0.c.f(offset);
        }
    }

    public final long toOffset(float main, float cross) {
        switch (axis) {
            case 0:
                return n4.a_2.g(main, cross);
            default:
                return n4.a_2.g(cross, main);
        }
    }
}
