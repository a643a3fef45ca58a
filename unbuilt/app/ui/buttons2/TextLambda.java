/*
 * Provides three composable bodies that take a composer and change flags. Opcode 0 emits a
 * TextKt.b text. Opcode 1 emits a GradientCard whose content is
 * ButtonLambdaHolder.gradientCardLabel, which is ContentLambda opcode 1. Opcode 2 emits an
 * IconKt.b icon followed by a themed text. ButtonLambdaHolder and CardLambdaHolder wrap the three
 * instances.
 */
package app.ui.buttons2;

import Y0.D_2;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.editor.ui.EditorUiKt;

import app.compose.d0_2;

import k6.l_2;

import kotlin.Unit;

import n0.r_2;

public final class TextLambda extends l_2 implements j6.e_2 {
    public static final TextLambda buttonText = new TextLambda(2, 0);
    public static final TextLambda iconButtonText = new TextLambda(2, 1);
    public static final TextLambda outlinedText = new TextLambda(2, 2);
    public final int $opcode;

    public TextLambda(int arity, int opcode) {
        super(arity);
        this.$opcode = opcode;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        switch (this.$opcode) {
            case 0: {
                r_2 composer = (r_2) p0;
                int $changed = ((Number) p1).intValue();
                // Emits unless the flags masked with 11 equal 2 and composer.x() is true, in which
                // case composer.P() runs instead. For example, $changed 2 on such a composer
                // skips, while 0 emits.
                if (($changed & 11) != 2 || !composer.x()) {
                    // Uses the same resource id as ContentLambda cases 0 and 2.
                    TextKt.b(z.f.G(2131820729, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r_2 composer2 = (r_2) p0;
                int $changed2 = ((Number) p1).intValue();
                if (($changed2 & 11) != 2 || !composer2.x()) {
                    y0.m_2 modifier = d0_2.l(y0.j_2.X, 56);
                    // GradientCard gets the d0_2.l modifier and the gradientCardLabel lambda, so
                    // the card shows ContentLambda's centred add icon.
                    EditorUiKt.GradientCard(modifier, null, null, 0.0F, ButtonLambdaHolder.gradientCardLabel, composer2, 24582, 14);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer3 = (r_2) p0;
                int $changed3 = ((Number) p1).intValue();
                if (($changed3 & 11) != 2 || !composer3.x()) {
                    IconKt.b(z.f.z(), null, null, 0L, composer3, 48, 12);
                    String text = z.f.G(2131820809, composer3);
                    // The style is field m of the Typography read through the composer, so it
                    // follows the current theme.
                    D_2 style = ((Typography) composer3.k(TypographyKt.a)).m;
                    TextKt.b(text, Y7.h_2.J(y0.j_2.X, 0.0F, 4, 0.0F, 16, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer3, 48, 0, 65532);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
