/*
 * One two-argument function object serving three composable bodies, picked by the constructor
 * used. Variant 0 lays out a box clipped by ToolbarButtons.clipToShape; its background color and
 * the tint passed to Z_2.b both follow the selected flag. Variant 1 calls ToolbarButtons.MenuIcon,
 * and variant 2 calls AppThemeKt.AppTheme. The fields are reused across variants, so $modifier and
 * $labelRes hold different kinds of values depending on which constructor ran.
 */
package app.sidemenu;

import D0.E_2;
import D0.t;

import Q0.B_2;

import androidx.compose.material3.Z_2;
import androidx.compose.ui.platform.H0_2;

import app.compose.d0_2;

import k6.l_2;

import kotlin.Unit;

import n0.r_2;
import n0.s_2;

import app.ui.util2.v0_2;

import theme.AppThemeKt;
import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import app.library.ui2.ToolbarButtons;

import y0.j_2;
import y0.m_2;

public final class SideMenuTextContent extends l_2 implements j6.e_2 {
    // Selects which of the merged lambda bodies runs in v()
    public final int variant;
    public final Object $modifier;
    public final int $labelRes;
    public final boolean $selected;
    public final int $$changed;

    /**
     * Variant 1 keeps all four arguments in their matching slots and forwards them unchanged,
     * except that the flags are adjusted.
     */
    public SideMenuTextContent(H0.d_2 modifier, int labelRes, boolean selected, int changed) {
        super(2);
        this.variant = 1;
        this.$modifier = modifier;
        this.$labelRes = labelRes;
        this.$selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object v(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    r_2 composer = (r_2) o;
                    // The body is skipped only when the masked flags equal 2 and composer.x() is
                    // true. For example, flags 10 give 10 & 0xb = 10, so the body redraws.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // Icon centered in a clipped box whose background shows the selection
                        m_2 clippedModifier = ToolbarButtons.clipToShape(d0_2.l(j_2.X, 40), h0.f.a);
                        composer.V(-315204707);
                        boolean selected = this.$selected;
                        // A selected box gets the scheme's white; an unselected one gets t.i_3.
                        long backgroundColor = selected
                                ? ((ExtendedColorScheme) composer.k(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white
                                : t.i_3;
                        composer.q(false);
                        m_2 modifierBackgroundWithColor = L0.c.l(clippedModifier, backgroundColor, E_2.a);
                        composer.V(733328855);
                        B_2 measurePolicy = b0.t.c(y0.a_2.X, false, composer);
                        composer.V(-1323940314);
                        k1.b_2 density = (k1.b_2) composer.k(androidx.compose.ui.platform.d0_2.e);
                        k1.j_2 layoutDirection = (k1.j_2) composer.k(androidx.compose.ui.platform.d0_2.k);
                        H0_2 viewConfiguration = (H0_2) composer.k(androidx.compose.ui.platform.d0_2.p);
                        S0.m_2 nodeFactory = S0.j_2.b;
                        u0.a_2 composableLambdaWithModifierContent = v0_2.z(modifierBackgroundWithColor);
                        // The layout node is built only when composer.a is an n0.a_2. Otherwise
                        // s_2.D() runs, and if it returns, throw null raises a
                        // NullPointerException.
                        if (!(composer.a instanceof n0.a_2)) {
                            s_2.D();
                            throw null;
                        }
                        composer.Y();
                        // Only the branch where composer.L is true hands nodeFactory to the
                        // composer.
                        if (composer.L) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        composer.x = false;
                        // Measure policy, density and layout direction are applied in this order,
                        // after the node branch above and before the modifier content runs.
                        s_2.N(S0.j_2.e, measurePolicy, composer);
                        s_2.N(S0.j_2.d, density, composer);
                        s_2.N(S0.j_2.f, layoutDirection, composer);
                        E3.a_2.n(0, composableLambdaWithModifierContent,
                                E3.a_2.l(composer, viewConfiguration, S0.j_2.g, composer), composer, 2058660585);
                        y0.d_2 alignment = y0.a_2.j0;
                        b0.m_2 boxChildData = new b0.m_2(alignment, false);
                        String description = z.f.G(this.$labelRes, composer);
                        long tint;
                        // A selected item gets a black tint over its white background; an
                        // unselected item gets white over t.i_3.
                        if (selected) {
                            composer.V(-812084705);
                            tint = ((ExtendedColorScheme) composer.k(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).black;
                        } else {
                            composer.V(-812084661);
                            tint = ((ExtendedColorScheme) composer.k(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white;
                        }
                        composer.q(false);
                        // Only the 0xe bits of the flags reach Z_2.b. For example, $$changed 0x1f
                        // gives 0xe.
                        int iconChanged = $$changed & 0xe;
                        Z_2.b((H0.d_2) $modifier, description, boxChildData, tint, composer, iconChanged, 0);
                        W.m_2.z(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    r_2 composer = (r_2) o;
                    int updatedChanged = s_2.P($$changed | 1);
                    ToolbarButtons.MenuIcon((H0.d_2) $modifier, this.$labelRes, this.$selected, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    r_2 composer = (r_2) o;
                    // Variant 2 keeps its flags in $labelRes and its defaults in $$changed, so
                    // those fields are read here in those roles.
                    int updatedChanged = s_2.P(this.$labelRes | 1);
                    AppThemeKt.AppTheme(this.$selected, (j6.e_2) $modifier, composer, updatedChanged, $$changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 takes the selected flag first and keeps the resource id in $labelRes for the
     * description lookup.
     */
    public SideMenuTextContent(boolean selected, int labelRes, int changed, H0.d_2 modifier) {
        super(2);
        this.variant = 0;
        this.$selected = selected;
        this.$labelRes = labelRes;
        this.$$changed = changed;
        this.$modifier = modifier;
    }

    /**
     * Variant 2 keeps the content lambda in $modifier, the changed flags in $labelRes and the
     * defaults in $$changed.
     */
    public SideMenuTextContent(boolean selected, j6.e_2 content, int changed, int defaults) {
        super(2);
        this.variant = 2;
        this.$selected = selected;
        this.$modifier = content;
        this.$labelRes = changed;
        this.$$changed = defaults;
    }
}
