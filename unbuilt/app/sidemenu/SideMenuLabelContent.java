package app.sidemenu;

import Y0.D_2;

import Y7.h_2;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;

import app.compose.d0_2;

import k6.l_2;

import kotlin.Unit;

import n0.r_2;

import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import y0.j_2;
import y0.m_2;

/**
 * The third constructor argument picks the body. The second argument is never stored.
 */
public final class SideMenuLabelContent extends l_2 implements j6.e_2 {
    // Selects which of the merged lambda bodies runs in v()
    public final int $$changed;
    public final int $labelRes;

    public SideMenuLabelContent(int labelRes, int changed, int variant) {
        super(2);
        this.$$changed = variant;
        this.$labelRes = labelRes;
    }

    @Override
    public final Object v(Object o, Object o1) {
        switch ($$changed) {
            case 0:
                {
                    r_2 composer = (r_2) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // This variant draws the label in the scheme's white with the theme's text
                        // style m.
                        m_2 paddedModifier = h_2.H(j_2.X, 8, 0.0F, 2);
                        String label = z.f.G($labelRes, composer);
                        D_2 textStyle = ((M1_2) composer.k(N1_2.a)).m;
                        K1_2.b(label, paddedModifier,
                                ((ExtendedColorScheme) composer.k(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48,
                                0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r_2 composer = (r_2) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // Unlike variant 0, this one passes 0L for color, no text style, and its
                        // own modifier chain and final flag value of 131068.
                        K1_2.b(z.f.G($labelRes, composer), Y7.g_2.B(d0_2.p(j_2.X, 96, 0.0F, 2), -4), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
