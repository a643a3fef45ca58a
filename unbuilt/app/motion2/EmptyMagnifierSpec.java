/*
 * MagnifierSpec for when no magnifier is available: it reports unsupported, adds no modifier of
 * its own, returns the centre the block maps sourceCenter to, and animates by handing the size to
 * zoom.v.
 */
package app.motion2;

import kotlin.Unit;

public final class EmptyMagnifierSpec implements MagnifierSpec {
    public static final EmptyMagnifierSpec INSTANCE = new EmptyMagnifierSpec();

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final y0.m_2 getModifier() {
        return y0.j_2.X;
    }

    @Override
    public final long calculateCenter(long sourceCenter, int zoom, A7.e0_2 block) {
        return ((C0.c) block.d(new C0.c(sourceCenter))).a;
    }

    @Override
    public final Object animateMagnifier(long size, Z.x0_2 zoom, Z5.d_2 $completion) {
        Object animateTo = zoom.v(new k1.m_2(size), $completion);
        // Passes the suspension marker back so the caller suspends too; any other result means the
        // call finished at once and Unit is returned.
        return animateTo == a6.a_2.COROUTINE_SUSPENDED ? animateTo : Unit.INSTANCE;
    }
}
