package scrollbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

/**
 * Restart body that calls one of two scrollbar functions again with the captured arguments.
 * Variant 0 calls n5.v0_2.g and any other value calls W5.E_2.g.
 */
public final class ScrollbarContentLambda
extends Lambda
implements Function2 {
    public final int variant;
    public final float $initialValue;
    public final float $range;
    public final boolean $isVertical;
    public final ScrollbarLayoutSettings $settings;
    public final m_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public ScrollbarContentLambda(float f, float f2, boolean bl, ScrollbarLayoutSettings scrollbarLayoutSettings, m_2 modifier, int n, int n2, int variant) {
        super(2);
        this.variant = variant;
        this.$initialValue = f;
        this.$range = f2;
        this.$isVertical = bl;
        this.$settings = scrollbarLayoutSettings;
        this.$modifier = modifier;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                // The incoming int is unboxed and then ignored. The lowest bit of the captured
                // mask is always set before s_2.P, while $$default is forwarded untouched.
                int changed = s_2.P(this.$$changed | 1);
                n5.v0_2.g(this.$initialValue, this.$range, this.$isVertical, this.$settings, this.$modifier, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2)object;
                ((Number)object2).intValue();
                int changed = s_2.P(this.$$changed | 1);
                W5.E_2.g(this.$initialValue, this.$range, this.$isVertical, this.$settings, this.$modifier, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
