/*
 * Four shared two-argument placeholder lambdas, picked by variant. The first three each emit one
 * EditorUiKt.TappableCard whose modifier chain differs only in the numbers passed: 24 then 120, 56
 * alone, and 24 then 160. The fourth builds a box whose modifier uses a value read with
 * composer.k(O0_2.a) and a ThemeColors.backgroundColor result. Inside that box it places
 * AppIcons.placeholderIcon() with a string from z.f.G, tinted with a colour from the same colour
 * source.
 */
package app.media.player;

import androidx.compose.material3.N0_2;
import androidx.compose.material3.O0_2;
import androidx.compose.material3.Z_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.d0_2;

import app.editor.ui.EditorUiKt;
import app.theme.ThemeColors;
import app.ui.compat.ComposeCompat;
import app.ui.icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLambda extends Lambda implements Function2 {
    /**
     * The second constructor argument is the switch case in invoke: 0 shortBar, 1 square, 2
     * longBar, and 3, which reaches default, iconWithText.
     */
    public static final PlaceholderLambda shortBar = new PlaceholderLambda(2, 0);
    public static final PlaceholderLambda square = new PlaceholderLambda(2, 1);
    public static final PlaceholderLambda longBar = new PlaceholderLambda(2, 2);
    public static final PlaceholderLambda iconWithText = new PlaceholderLambda(2, 3);
    public final int variant;

    public PlaceholderLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch starts its modifier chain from this same base value.
        y0.j_2 modifier = y0.j_2.X;
        switch (this.variant) {
            case 0: {
                n0.r_2 composer = (n0.r_2) obj;
                // Each branch applies the same check: when the flags masked with 11 equal 2 and
                // composer.x() is true, only composer.P() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 marker = n0.s_2.a;
                    EditorUiKt.TappableCard(b0.d0_2.o(b0.d0_2.h(modifier, 24), 120), null, null, 0.0f, null, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 marker = n0.s_2.a;
                    EditorUiKt.TappableCard(b0.d0_2.l(modifier, 56), null, null, 0.0f, null, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    n0.P_2 marker = n0.s_2.a;
                    // Differs from shortBar only in passing 160 instead of 120.
                    EditorUiKt.TappableCard(b0.d0_2.o(b0.d0_2.h(modifier, 24), 160), null, null, 0.0f, null, composer, 6, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.m_2 m = U8.d_2.u(modifier, ((N0_2) composer.k(O0_2.a)).a);
                    // Read here for the background and again for the icon tint, both through
                    // composer.k.
                    n0.v0_2 localColors = z_2.a;
                    y0.m_2 m1 = b0.d0_2.l(L0.c.l(m, ThemeColors.backgroundColor((x_2) composer.k(localColors), composer), D0.E_2.a), 24);
                    // Box layout: create or reuse the node and apply its setters.
                    composer.V(733328855);
                    Q0.B_2 measurePolicy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    k1.b_2 density = (k1.b_2) composer.k(d0_2.e);
                    k1.j_2 layoutDirection = (k1.j_2) composer.k(d0_2.k);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(d0_2.p);
                    S0.m_2 factory = S0.j_2.b;
                    u0.a_2 content = n5.v0_2.z(m1);
                    // Fails before any node work when composer.a is not an n0.a_2, as in
                    // AssetCardContent.
                    if (!(composer.a instanceof n0.a_2)) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(S0.j_2.e, measurePolicy, composer);
                    n0.s_2.N(S0.j_2.d, density, composer);
                    n0.s_2.N(S0.j_2.f, layoutDirection, composer);
                    // Calls content.t directly with the updateViewConfiguration result, where
                    // AssetCardContent routes the same step through
                    // ChangeStringFormatter.invokeContent.
                    content.t(ComposeCompat.updateViewConfiguration(composer, viewConfiguration, S0.j_2.g, composer, composer), composer, 0);
                    // Uses the same number that AssetCardContent passes to invokeContent.
                    composer.V(2058660585);
                    H0.d_2 icon = AppIcons.placeholderIcon();
                    String text = z.f.G(2131820729, composer);
                    long tint = ((x_2) composer.k(localColors)).m();
                    y0.m_2 iconModifier = b0.d0_2.l(modifier, 16);
                    y0.d_2 alignment = y0.a_2.j0;
                    // The icon gets 16 and the y0.a_2.j0 alignment, the same alignment
                    // AssetCardContent gives its progress children.
                    Z_2.b(icon, text, iconModifier.f0(new b0.m_2(alignment, false)), tint, composer, 0, 0);
                    // Closes the single box opened at 401, with a different flag pattern from the
                    // box closes in AssetCardContent.
                    ComposeCompat.endRestartGroup(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
