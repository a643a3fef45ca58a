/*
 * Returns a Float or an Integer, by mode, from two state objects. Mode 0 gives 1.0 when k1.d_2.a
 * holds for isInAction's X against 0. Otherwise it gives viewportState's X over isInAction's X,
 * passed to Y7.f.t with bounds 0 and 1. Other modes divide viewportState's g by 4 when isInAction
 * holds true, or by 1 otherwise.
 */
package app.slider;

import k6.l_2;

import n0.O_2;
import n0.u0_2;

public final class ThumbScaleFactor extends l_2 implements j6.a_2 {
    public final int mode;
    public final u0_2 isInAction;
    public final u0_2 viewportState;

    public ThumbScaleFactor(u0_2 state, O_2 viewportState, int mode) {
        super(0);
        this.mode = mode;
        this.isInAction = state;
        this.viewportState = viewportState;
    }

    @Override
    public final Object U() {
        switch (this.mode) {
            case 0:
                float scale = 1.0f;
                if (!k1.d_2.a(((k1.d_2) this.isInAction.getValue()).X, 0)) {
                    scale = Y7.f.t(((k1.d_2) this.viewportState.getValue()).X / ((k1.d_2) this.isInAction.getValue()).X, 0.0f, 1.0f);
                }
                return Float.valueOf(scale);
            default:
                int divisor = ((Boolean) this.isInAction.getValue()).booleanValue() ? 4 : 1;
                // Integer division: a g of 10 with the flag set gives 2.
                return Integer.valueOf(((V6.d_2) this.viewportState.getValue()).g / divisor);
        }
    }
}
