package app.coroutines.jobs;

import F0.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Canvas draw block. It draws a halo shape first, then a second shape inset by one unit, using the
 * three captured colours.
 */
public final class RingCanvasDraw extends Lambda implements Function1 {
    public final long haloColor;
    public final long ringColor;
    public final long shadowColor;

    public RingCanvasDraw(long haloColor, long ringColor, long shadowColor) {
        super(1);
        this.haloColor = haloColor;
        this.ringColor = ringColor;
        this.shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        d_2 drawScope = (d_2) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        d_2.M(drawScope, this.haloColor, 0L, 0L, this.ringColor, 0.24f, 214);
        // The second shape is drawn inset by one unit, then the inset is undone
        float inset = drawScope.S(1);
        ((N5.c) drawScope.I().Y).B(inset, inset, inset, inset);
        d_2.M(drawScope, this.shadowColor, 0L, 0L, this.ringColor, 0.0f, 246);
        ((N5.c) drawScope.I().Y).B(-inset, -inset, -inset, -inset);
        return Unit.INSTANCE;
    }
}
