package app.editor.flow;

import kotlin.Unit;

public final class EditorContentLambda extends k6.l_2 implements j6.f {
    // Both variants render the content the same way
    public final int variant;
    public final j6.f content;
    public final int changed;

    /**
     * i carries e0's flag word, read on every call; i2 only picks the switch branch.
     */
    public EditorContentLambda(j6.f contentLambda3, int i, int i2) {
        super(3);
        this.variant = i2;
        this.content = contentLambda3;
        this.changed = i;
    }

    @Override // j6.f
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                W.i_2 animatedVisibilityScope = (W.i_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                n0.P_2 composerKt = n0.s_2.a;
                // Moves the content's flag slot (bits 10-12) down to bits 4-6 and sets 8 in slot
                // 0; e.g. 1024 >> 6 = 16.
                this.content.t(animatedVisibilityScope, composer, ((this.changed >> 6) & 112) | 8);
                return Unit.INSTANCE;
            }
            default: {
                W.i_2 animatedVisibilityScope = (W.i_2) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                n0.P_2 composerKt = n0.s_2.a;
                this.content.t(animatedVisibilityScope, composer, ((this.changed >> 6) & 112) | 8);
                return Unit.INSTANCE;
            }
        }
    }
}
