package app.editor.flow;

import kotlin.Unit;

public final class EditorAnimatedVisibilityDefault extends k6.l_2 implements j6.i_2 {
    public static final EditorAnimatedVisibilityDefault INSTANCE = new EditorAnimatedVisibilityDefault(6);

    @Override // j6.i_2
    public final Object e0(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Integer num) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        W.r_2 enterTransition = (W.r_2) obj2;
        W.s_2 exitTransition = (W.s_2) obj3;
        j6.f contentLambda3 = (j6.f) obj4;
        n0.r_2 composer = (n0.r_2) obj5;
        int iIntValue = num.intValue();
        k6.k_2.f(enterTransition, "enter");
        k6.k_2.f(exitTransition, "exit");
        k6.k_2.f(contentLambda3, "content");
        // Compose change flags: mark each parameter as changed or unchanged
        if ((iIntValue & 14) == 0) {
            iIntValue |= composer.f(booleanValue) ? 4 : 2;
        }
        if ((iIntValue & 112) == 0) {
            iIntValue |= composer.e(enterTransition) ? 32 : 16;
        }
        if ((iIntValue & 896) == 0) {
            iIntValue |= composer.e(exitTransition) ? 256 : 128;
        }
        if ((iIntValue & 7168) == 0) {
            iIntValue |= composer.g(contentLambda3) ? 2048 : 1024;
        }
        // Skips only when composer.x() is true and every slot holds the pattern 9362 =
        // 2+16+128+1024+8192, including 8192, which only the caller's flags can set.
        if ((46811 & iIntValue) == 9362 && composer.x()) {
            composer.P();
        } else {
            // Enter and exit move up one slot (<<3) to bits 7-12, leaving slot 1 for the null; 18
            // = 2 + 16 lines up with the two null positions.
            W.k_2.d(booleanValue, null, enterTransition, exitTransition, null, Y5.a_2.r(composer, -1757942392, new EditorContentLambda(contentLambda3, iIntValue, 0)), composer, 0x30000 | (iIntValue & 14) | ((iIntValue << 3) & 896) | ((iIntValue << 3) & 7168), 18);
        }
        return Unit.INSTANCE;
    }

    public EditorAnimatedVisibilityDefault(int i) {
        super(i);
    }
}
