/*
 * Offers three shared Function1 instances that differ by mode: the first returns its number as an
 * Integer, the second returns half of it, and the third builds a w7.j_2 from an enter value and an
 * exit value for an AnimatedContent receiver.
 */
package app.camera.ui2;

import X.s0_2;

import Y0.C_2;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTransformFunction extends Lambda implements Function1 {
    public static final ContentTransformFunction IDENTITY = new ContentTransformFunction(1, 0);
    public static final ContentTransformFunction HALF = new ContentTransformFunction(1, 1);
    public static final ContentTransformFunction ANIMATION_SPEC = new ContentTransformFunction(1, 2);
    public final int mode;

    public ContentTransformFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // intValue narrows any Number, so a Long beyond int range keeps only its low 32
                // bits.
                return Integer.valueOf(((Number) obj).intValue());
            case 1:
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Number) obj).intValue() / 2);
            default: {
                Intrinsics.checkNotNullParameter((w7.f) obj, "$this$AnimatedContent");
                x7.k_2 enter = x7.j_2.c(null, 3);
                int sizeConstant = k1.g_2.c;
                Map thresholds = s0_2.a;
                long packedSize = C_2.d(1, 1);
                x7.u_2 spec = Y6.c.C(400.0F, new k1.g_2(packedSize), 1);
                x7.k_2 combinedEnter = enter.a(x7.j_2.i(x7.g_2.l0, spec));
                x7.l_2 exit = x7.j_2.d(null, 3).a(x7.j_2.f());
                return new w7.j_2(combinedEnter, exit);
            }
        }
    }
}
