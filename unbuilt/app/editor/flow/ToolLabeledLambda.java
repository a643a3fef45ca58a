package app.editor.flow;

import androidx.compose.material3.G_2;
import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;
import app.editor.ui2.EditorUiKt;
import kotlin.Unit;

/**
 * Three-argument lambda: kind 0 draws an icon, any other kind draws text. Both use the content
 * lambda, with an optional tint lambda that may be null.
 */
public final class ToolLabeledLambda extends k6.l_2 implements j6.f {

    public final int kind;

    public final j6.f content;
    public final int flags;

    public final j6.f tint;

    public ToolLabeledLambda(j6.f content, int flags, j6.f tint, int kind) {
        super(3);
        this.kind = kind;
        this.content = content;
        this.flags = flags;

        this.tint = tint;
    }

    @Override
    public final Object t(Object p1, Object p2, Object p3) {
        n0.r_2 composer = (n0.r_2) p2;
        switch (kind) {
            case 0: {
                int changedFlags = ((Number) p3).intValue();
                // Bits 1 to 3 of p3 describe p1. When all are clear, they are filled as 4 if e(p1)
                // is true and 2 otherwise.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer.e(p1) ? 4 : 2;
                }
                // 91 is 0b1011011 and 18 is 0b0010010. The P() path needs bits 1 and 4 set, bits
                // 0, 3 and 6 clear, and x() true.
                if ((changedFlags & 91) == 18 && composer.x()) {
                    composer.P();
                } else {
                    int scopeFlags = changedFlags & 14;
                    int flag = this.flags;
                    // Bits 7 to 9 of flags move into bits 4 to 6 here. For example, flags 896 >> 3
                    // & 112 gives 112. Tint uses bits 13 to 15 the same way.
                    H0.d_2 icon = (H0.d_2) this.content.t(p1, composer, flag >> 3 & 112 | scopeFlags);
                    composer.V(-1228640170);
                    j6.f tintLambda = this.tint;
                    D0.t colorValue;
                    if (tintLambda == null) {
                        colorValue = null;
                    } else {
                        colorValue = (D0.t) tintLambda.t(p1, composer, scopeFlags | flag >> 9 & 112);
                    }
                    composer.q(false);
                    composer.V(-1228640176);
                    // A null tint falls back to the value read through G_2.a.
                    long iconColor = colorValue == null ? ((D0.t) composer.k(G_2.a)).a : colorValue.a;
                    composer.q(false);
                    Z_2.b(icon, null, null, iconColor, composer, 48, 4);
                }
                break;
            }
            default: {
                int changedFlags = ((Number) p3).intValue();
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer.e(p1) ? 4 : 2;
                }
                if ((changedFlags & 91) == 18 && composer.x()) {
                    composer.P();
                } else {
                    int scopeFlags = changedFlags & 14;
                    int flag = this.flags;
                    // The text content takes bits 10 to 12 of flags instead. For example, 7168 >>
                    // 6 & 112 gives 112.
                    String text = (String) this.content.t(p1, composer, flag >> 6 & 112 | scopeFlags);
                    Y0.D_2 textStyle = ((M1_2) composer.k(N1_2.a)).o;
                    composer.V(-1228639719);
                    j6.f tintLambda = this.tint;
                    D0.t colorValue;
                    if (tintLambda == null) {
                        colorValue = null;
                    } else {
                        colorValue = (D0.t) tintLambda.t(p1, composer, scopeFlags | flag >> 9 & 112);
                    }
                    composer.q(false);
                    // A null tint falls back to D0.t.j, not to a value read through the composer.
                    long textColor = colorValue != null ? colorValue.a : D0.t.j;
                    K1_2.b(text, EditorUiKt.applyPaddingDefault(y0.j_2.X, 0.0f, 4, 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                break;
            }
        }
        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
