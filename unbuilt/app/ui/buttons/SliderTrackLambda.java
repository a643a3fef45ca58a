/*
 * Restarts one of two track composables with the arguments captured at first composition:
 * modifier, active and inactive colors, thickness, shape, content and two flag words. invoke sets
 * bit 0 of the first flag word before passing it through s_2.P, while the second word goes through
 * unchanged. Variant 0 forwards to NavigationBarComposables.navigationBar, and any other value
 * forwards to A0_2.a.
 */
package app.ui.buttons;

import androidx.compose.material3.A0_2;

import V5.a_2;

import app.compose.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

public final class SliderTrackLambda
extends Lambda
implements Function2 {
    public final int variant;
    public final m_2 $modifier;
    public final long $activeTrackColor;
    public final long $inactiveTrackColor;
    public final float $thickness;
    public final j0_2 $shape;
    /**
     * Stored as a_2 and narrowed in invoke: variant 0 casts it to Function1 and the default branch
     * to Function3. A content of the wrong shape for the variant therefore fails with
     * ClassCastException.
     */
    public final a_2 $content;
    public final int $$changed;
    /**
     * Second flag word, forwarded as is in both branches.
     */
    public final int $$changed1;

    public SliderTrackLambda(m_2 modifier, long l, long l2, float f, j0_2 j0_22, a_2 content, int n, int n2, int variant) {
        super(2);
        this.variant = variant;
        this.$modifier = modifier;
        this.$activeTrackColor = l;
        this.$inactiveTrackColor = l2;
        this.$thickness = f;
        this.$shape = j0_22;
        this.$content = content;
        this.$$changed = n;
        this.$$changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                // Only the first flag word gets bit 0 set.
                int changed = s_2.P(this.$$changed | 1);
                j0_2 j0_22 = this.$shape;
                Function1 content = (Function1)this.$content;
                NavigationBarComposables.navigationBar(this.$modifier, this.$activeTrackColor, this.$inactiveTrackColor, this.$thickness, j0_22, content, composer, changed, this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                int changed = s_2.P(this.$$changed | 1);
                j0_2 j0_22 = this.$shape;
                Function3 content = (Function3)this.$content;
                A0_2.a(this.$modifier, this.$activeTrackColor, this.$inactiveTrackColor, this.$thickness, j0_22, content, composer, changed, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
