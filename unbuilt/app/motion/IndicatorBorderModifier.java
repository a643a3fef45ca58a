/*
 * Builds a border-drawing modifier whose color and width follow the enabled, selected and
 * interaction state captured at construction. invoke derives a target color and a target width.
 * When enabled, it animates each toward its target with the same W5.E_2.X(150, 0, null, 6) spec;
 * when disabled, it holds each fixed. It then packs both into a Y.p_2 that it hands to an
 * IndicatorDrawLambda.
 */
package app.motion;

import j6.Function3;

public final class IndicatorBorderModifier extends k6.Lambda implements Function3 {
    public final boolean $enabled;
    public final boolean $selected;
    public final a0.l_2 $interactionSource;
    public final EmptyObject $colors;
    public final float $focusedWidth;
    public final float $unfocusedWidth;

    public IndicatorBorderModifier(boolean enabled, boolean selected, a0.l_2 interactionSource, EmptyObject colors, float focusedWidth, float unfocusedWidth) {
        super(3);
        this.$enabled = enabled;
        this.$selected = selected;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$focusedWidth = focusedWidth;
        this.$unfocusedWidth = unfocusedWidth;
    }

    @Override // j6.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        y0.m_2 composed = (y0.m_2) p1;
        n0.r_2 $composer = (n0.r_2) p2;
        ((Number) p3).intValue();
        k6.Intrinsics.f(composed, "$this$composed");
        $composer.V(-14575856);
        $composer.V(-1401047357);
        n0.u0_2 isPressed$delegate = Y4.c.g(this.$interactionSource, $composer, 0);
        $composer.V(670236069);
        n0.u0_2 isFocused$delegate = Y4.c.g(this.$interactionSource, $composer, 0);
        // Priority is disabled, then selected, then focused, then unfocused: enabled, unselected
        // and focused gives focusedColor, while a disabled indicator gets disabledColor whatever
        // the other flags say.
        long longValue = !this.$enabled ? this.$colors.disabledColor : this.$selected ? this.$colors.selectedColor : ((Boolean) isFocused$delegate.getValue()).booleanValue() ? this.$colors.focusedColor : this.$colors.unfocusedColor;
        n0.u0_2 state;
        if (this.$enabled) {
            $composer.V(-1847285651);
            n0.u0_2 state$iv$iv = W.B_2.a(longValue, W5.E_2.X(150, 0, null, 6), null, $composer, 48, 12);
            $composer.q(false);
            state = state$iv$iv;
        } else {
            $composer.V(-1847285546);
            state = n0.s_2.J(new D0.t(longValue), $composer);
            $composer.q(false);
        }
        $composer.q(false);
        float f = this.$unfocusedWidth;
        // The pressed state picks the width, but the disabled branch below builds its state from
        // unfocusedWidth alone, so a pressed disabled indicator keeps the unfocused width.
        float state2$iv$iv = ((Boolean) isPressed$delegate.getValue()).booleanValue() ? this.$focusedWidth : f;
        n0.u0_2 state2;
        if (this.$enabled) {
            $composer.V(-459100458);
            state2 = X.f.a(state2$iv$iv, W5.E_2.X(150, 0, null, 6), null, $composer, 48, 12);
            $composer.q(false);
        } else {
            $composer.V(-459100352);
            state2 = n0.s_2.J(new k1.d_2(f), $composer);
            $composer.q(false);
        }
        // Reads the current width and color out of the two states, so the border is rebuilt from
        // whatever value each animated or fixed state holds on this pass.
        n0.u0_2 indicatorBorder$delegate = n0.s_2.J(new Y.p_2(((k1.d_2) state2.getValue()).X, new D0.N_2(((D0.t) state.getValue()).a)), $composer);
        $composer.q(false);
        y0.j_2 companion = y0.j_2.X;
        Y.p_2 indicatorBorder = (Y.p_2) indicatorBorder$delegate.getValue();
        float defaultThickness = IndicatorDefaults.defaultThickness;
        k6.Intrinsics.f(indicatorBorder, "indicatorBorder");
        y0.m_2 draw = androidx.compose.ui.draw.a_2.c(companion, new IndicatorDrawLambda(indicatorBorder.a, indicatorBorder, 2));
        // This closes the last of five V and q(false) pairs on each path; any new branch has to
        // keep every V matched by a q(false).
        $composer.q(false);
        return draw;
    }
}
