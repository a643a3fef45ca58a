/*
 * Restarts one of two slider-thumb layout calls with the arguments captured at first composition.
 * invoke takes the composer and an int, sets bit 0 in the stored flags and passes them through
 * s_2.P. It then forwards the four Function2 slots, the enabled flag and the fraction in the same
 * order they were captured. Variant 0 goes to NavigationBarComposables.itemLayout, and any other
 * value goes to A0_2.c.
 */
package app.ui.buttons;

import androidx.compose.material3.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

public final class SliderThumbLambda
extends Lambda
implements Function2 {
    /**
     * Only 0 is singled out; any other value takes the default branch.
     */
    public final int variant;
    public final Function2 $thumb;
    public final Function2 $track;
    public final Function2 $tickMarks;
    public final Function2 $label;
    public final boolean $enabled;
    public final float $fraction;
    public final int $$changed;

    public SliderThumbLambda(Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean bl, float f, int n, int variant) {
        super(2);
        this.variant = variant;
        this.$thumb = function2;
        this.$track = function22;
        this.$tickMarks = function23;
        this.$label = function24;
        this.$enabled = bl;
        this.$fraction = f;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                // Bit 0 is set before s_2.P converts the flags, and the target receives this value
                // rather than the raw field, as in the default branch.
                int changed = s_2.P(this.$$changed | 1);
                boolean bl = this.$enabled;
                float f = this.$fraction;
                NavigationBarComposables.itemLayout(this.$thumb, this.$track, this.$tickMarks, this.$label, bl, f, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                int changed = s_2.P(this.$$changed | 1);
                boolean bl = this.$enabled;
                float f = this.$fraction;
                A0_2.c(this.$thumb, this.$track, this.$tickMarks, this.$label, bl, f, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
