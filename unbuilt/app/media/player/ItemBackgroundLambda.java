/*
 * One two-argument lambda class with two behaviours picked by variant. Variant 0 takes a composer
 * and changed flags and passes b0.t.a a modifier chain built from offset and from data as h0.c.
 * Any other variant takes a PanelState and a packed k1.i_2 value, and returns the float for that
 * state's ordinal or null when the state gets none.
 */
package app.media.player;

import app.session.PanelConfig;
import app.session.PanelState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBackgroundLambda extends Lambda implements Function2 {
    public final int variant;
    public final float offset;
    /**
     * Cast to h0.c in variant 0 and to PanelConfig otherwise, so its type must match the variant
     * the instance is built with.
     */
    public final Object data;

    public ItemBackgroundLambda(float offset, Object data, int variant) {
        super(2);
        this.variant = variant;
        this.offset = offset;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                n0.r_2 composer = (n0.r_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
                    composer.P();
                } else {
                    y0.m_2 modifier = y0.j_2.X;
                    float f = this.offset;
                    // The graphics layer is only added for a non-zero value.
                    b0.t.a(b0.d0_2.l(L0.c.l(Y7.h_2.F(f != 0.0f ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, f, null, false, 130815) : modifier, 16), D0.t.d, (h0.c) this.data), 24), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                PanelState panelState = (PanelState) obj;
                long j = ((k1.i_2) obj2).a;
                Intrinsics.checkNotNullParameter(panelState, "state");
                switch (panelState.ordinal()) {
                    case 0:
                        return Float.valueOf(this.offset);
                    case 1:
                        // Takes the low 32 bits of the packed value. With offset 800 and height
                        // 300 it returns 500, with height 1000 it returns 0 through Math.max, and
                        // height 0 returns null.
                        int height = (int) (j & 4294967295L);
                        if (height == 0) {
                            return null;
                        }
                        return Float.valueOf(Math.max(0.0f, this.offset - ((float) height)));
                    case 2:
                        // With offset 800, half is 400: a height of 300 returns null, and a height
                        // of 500 returns 400 unless skipHalfExpanded is set.
                        float half = this.offset / 2.0f;
                        if (((int) (j & 4294967295L)) < half || ((PanelConfig) this.data).skipHalfExpanded) {
                            return null;
                        }
                        return Float.valueOf(half);
                    default:
                        // Thrown for any ordinal above 2.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
