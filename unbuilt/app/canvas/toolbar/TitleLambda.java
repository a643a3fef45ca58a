/*
 * Composable body with two modes set by the constructor used. Flag 0 shows a String with padding
 * and a text style read from the composer. Flag 1 redraws a divider through
 * LayoutHelpers.DrawDivider with a captured size and modifier.
 */
package app.canvas.toolbar;

import Y0.D_2;

import app.editor.ui2.EditorUiKt;
import app.editor.ui2.LayoutHelpers;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.j_2;
import y0.m_2;

public final class TitleLambda extends Lambda implements Function2 {
    public final int flag;
    /**
     * Holds the String for flag 0 and the m_2 modifier for flag 1; invoke casts according to flag.
     */
    public final Object content;
    public final long size;
    public final int changed;

    public TitleLambda(int changed, long size, String content) {
        super(2);
        this.flag = 0;
        this.content = content;
        this.size = size;
        this.changed = changed;
    }

    public TitleLambda(long size, m_2 modifier, int changed) {
        super(2);
        this.flag = 1;
        this.size = size;
        this.content = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flag) {
            case 0: {
                r_2 composer2 = (r_2) obj;
                // When the masked int equals 2 and x() is true, P() is called and nothing is
                // drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
                    composer2.P();
                } else {
                    D_2 bodyLarge = ((M1_2) composer2.k(N1_2.a)).o;
                    m_2 applyPaddingDefault = EditorUiKt.applyPaddingDefault(j_2.X, 0.0f, 4, 0.0f, 0.0f, 13);
                    int changed = this.changed;
                    // The changed mask is remapped for K1_2.b: original bits 10 to 12 land in bits
                    // 1 to 3, bits 13 to 15 land in bits 7 to 9, and 48 is always set. Example:
                    // 7168 gives 14 | 48 = 62.
                    K1_2.b((String) this.content, applyPaddingDefault, this.size, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer2, (changed >> 9) & 14 | 48 | (changed >> 6) & 896,
                            0, 65528);
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2) obj;
                ((Number) obj2).intValue();
                // The incoming int is ignored; bit 0 is set on the captured changed value before
                // s_2.P.
                int changed = s_2.P(this.changed | 1);
                LayoutHelpers.DrawDivider(this.size, (m_2) this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
