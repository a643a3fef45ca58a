package app.slider;

import k6.l_2;

import n0.O_2;
import n0.u0_2;

public final class ClampedThumbValue extends l_2 implements j6.a_2 {
    public final int mode;
    public final u0_2 value;
    public final u0_2 lower;
    public final u0_2 upper;

    public ClampedThumbValue(u0_2 value, O_2 lower, O_2 upper, int mode) {
        super(0);
        this.mode = mode;
        this.value = value;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final Object U() {
        switch (this.mode) {
            case 0:
                // lower and upper are read again on every call, and both modes pass value, lower
                // and upper to Y7.f.t in that order.
                return Float.valueOf(Y7.f.t(((Number) this.value.getValue()).floatValue(), ((Number) this.lower.getValue()).floatValue(), ((Number) this.upper.getValue()).floatValue()));
            default:
                return Float.valueOf(Y7.f.t(((Number) this.value.getValue()).floatValue(), ((Number) this.lower.getValue()).floatValue(), ((Number) this.upper.getValue()).floatValue()));
        }
    }
}
