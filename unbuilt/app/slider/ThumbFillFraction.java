package app.slider;

import Y.S0_2;

import k6.l_2;

import n0.u0_2;

/**
 * isInAction holds a Boolean in mode 0 and a Number in mode 1.
 */
public final class ThumbFillFraction extends l_2 implements j6.a_2 {
    public final int mode;
    public final S0_2 trackState;
    public final u0_2 isInAction;

    public ThumbFillFraction(S0_2 trackState, u0_2 state, int mode) {
        super(0);
        this.mode = mode;
        this.trackState = trackState;
        this.isInAction = state;
    }

    @Override
    public final Object U() {
        switch (mode) {
            case 0:
                return Boolean.valueOf(this.trackState.c() || ((Boolean) this.isInAction.getValue()).booleanValue());
            default:
                S0_2 state = this.trackState;
                // Returns 0 when f() is 0, so g() is never divided by zero.
                return Float.valueOf(state.f() == 0 ? 0.0f : (((float) state.g()) / state.f()) * (Y7.f.t(1.0f - ((Number) this.isInAction.getValue()).floatValue(), 0.0f, 1.0f) / 1.0f));
        }
    }
}
