/*
 * Composable bodies for an indicator, chosen by variant and all driven by the same captured state.
 * Each branch first checks the incoming int flags and, when they allow it, skips via composer.P().
 * Otherwise variant 0 draws using a float read from the state, variants 1 and 3 call the Function2
 * the state holds, and variant 2 wraps a nested variant-1 instance. The state's value type must
 * therefore match the variant that reads it.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.P_2;
import n0.r_2;
import n0.s_2;
import n0.u0_2;

import y0.j_2;
import y0.m_2;

public final class IndicatorLambda
extends Lambda
implements Function2 {
    public final int variant;
    public final u0_2 $transition;

    public IndicatorLambda(u0_2 state, int variant) {
        super(2);
        this.variant = variant;
        this.$transition = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // companion is the base modifier used by variants 0 and 2.
        j_2 companion = j_2.X;
        u0_2 state = this.$transition;
        switch (this.variant) {
            case 0: {
                r_2 composer = (r_2)object;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number)object2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    m_2 indicatorModifier = androidx.compose.ui.layout.a_2.c(companion, "indicator");
                    // color comes from a value looked up through the composer and read with v().
                    long color = ((androidx.compose.material3.x_2)composer.k(androidx.compose.material3.z_2.a)).v();
                    // The float from the state is passed with color to D0.t.b, and that result
                    // goes into L0.c.l together with the indicator modifier.
                    b0.t.a(L0.c.l(indicatorModifier, D0.t.b(((Number)state.getValue()).floatValue(), color), h0.f.a), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r_2 composer = (r_2)object;
                if ((((Number)object2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = s_2.a;
                    ((Function2)state.getValue()).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r_2 composer = (r_2)object;
                if ((((Number)object2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    // The nested IndicatorLambda shares this state, so variant 2 also needs the
                    // state to hold a Function2.
                    Y7.f.l(Z4.b_2.N(companion, false, n1.b_2.Z), Y5.a_2.r(composer, -533674951, new IndicatorLambda(state, 1)), composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2)object;
                if ((((Number)object2).intValue() & 0xb) == 2 && composer.x()) {
                    composer.P();
                } else {
                    P_2 marker = s_2.a;
                    n0.D_2 compositionLocal = n1.i_2.a;
                    ((Function2)state.getValue()).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
