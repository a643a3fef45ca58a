package app.editor.flow;

import kotlin.Unit;

public final class EditorAnimatedVisibilityWrapper extends k6.l_2 implements j6.i_2 {
    public final b0.c0_2 scope;
    public final int changed;

    /**
     * i is the caller's flag word; only its lowest three-bit slot, the one for the scope, is read.
     */
    public EditorAnimatedVisibilityWrapper(b0.c0_2 columnScope, int i) {
        super(6);
        this.scope = columnScope;
        this.changed = i;
    }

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
        if ((46811 & iIntValue) == 9362 && composer.x()) {
            composer.P();
        } else {
            u0.a_2 composableLambdaR = Y5.a_2.r(composer, -1620601678, new EditorContentLambda(contentLambda3, iIntValue, 1));
            int i = changed;
            b0.c0_2 columnScope = this.scope;
            // Flags are shifted to the callee's argument order: scope bits (i & 14) stay in slot
            // 0, the boolean moves up one slot (<<3), and enter and exit move up two (<<6),
            // leaving slot 2 for the null.
            W.k_2.c(columnScope, booleanValue, null, enterTransition, exitTransition, null, composableLambdaR, composer, 0x180000 | (i & 14) | ((iIntValue << 3) & 112) | ((iIntValue << 6) & 7168) | ((iIntValue << 6) & 57344), 18);
        }
        return Unit.INSTANCE;
    }
}
