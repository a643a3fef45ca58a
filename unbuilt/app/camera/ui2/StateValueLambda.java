/*
 * Holds twelve single-argument lambda branches that all read one captured state, chosen by mode.
 * Several write the state's float into graphics-layer fields. Others return a disposable, store a
 * semantics reader, or build an offset from the state's value. The rest treat the state's value as
 * a function and call it. The state is read on each call, so every branch sees its current value.
 */
package app.camera.ui2;

import app.animation.StateReaderLambda;

import app.catalog.ui.StateDisposable;

import app.motion2.SemanticsKeys;

import D0.I_2;

import kotlin.Unit;

import n0.C_2;
import n0.u0_2;

public final class StateValueLambda extends k6.l_2 implements j6.c {

    public final int $mode;

    public final u0_2 state;

    public StateValueLambda(u0_2 state, int i9) {
        super(1);
        this.$mode = i9;
        this.state = state;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.$mode) {
            case 0:
                I_2 graphicsLayerScope = (I_2) obj;
                k6.k_2.f(graphicsLayerScope, "$this$graphicsLayer");
                u0_2 state = this.state;
                // Mode 0 copies the same value into X, Y and Z; mode 6 sets only X and Y, and
                // modes 2, 3 and 9 set only Z.
                graphicsLayerScope.X = ((Number) state.getValue()).floatValue();
                graphicsLayerScope.Y = ((Number) state.getValue()).floatValue();
                graphicsLayerScope.Z = ((Number) state.getValue()).floatValue();
                return Unit.INSTANCE;
            case 1:
                k6.k_2.f((C_2) obj, "$this$DisposableEffect");
                // DisposableEffect keeps the returned StateDisposable until disposal. It is built
                // with first argument 3 and the state itself, not the state's current value.
                return new StateDisposable(3, this.state);
            case 2:
                I_2 graphicsLayerScope2 = (I_2) obj;
                k6.k_2.f(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.Z = ((Number) this.state.getValue()).floatValue();
                return Unit.INSTANCE;
            case 3:
                I_2 graphicsLayerScope3 = (I_2) obj;
                k6.k_2.f(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.Z = ((Number) this.state.getValue()).floatValue();
                return Unit.INSTANCE;
            case 4:
                W0.h_2 semanticsScope = (W0.h_2) obj;
                k6.k_2.f(semanticsScope, "$this$semantics");
                // The reader receives the state object with argument 2, so it can read the state
                // itself instead of a value copied now.
                semanticsScope.f(SemanticsKeys.STATE_PROVIDER, new StateReaderLambda(this.state, 2));
                return Unit.INSTANCE;
            case 5:
                float floatValue = ((Number) obj).floatValue();
                // Here the state holds a function; it is applied to the float, and the result is
                // cast to Float, which throws ClassCastException if the function returns another
                // type.
                return (Float) ((j6.c) this.state.getValue()).d(floatValue);
            case 6:
                I_2 graphicsLayerScope4 = (I_2) obj;
                k6.k_2.f(graphicsLayerScope4, "$this$graphicsLayer");
                u0_2 state2 = this.state;
                graphicsLayerScope4.X = ((Number) state2.getValue()).floatValue();
                graphicsLayerScope4.Y = ((Number) state2.getValue()).floatValue();
                return Unit.INSTANCE;
            case 7:
                long packedOffset = ((C0.c) obj).a;
                ((j6.c) this.state.getValue()).d(new C0.c(packedOffset));
                return Unit.INSTANCE;
            case 8:
                k6.k_2.f((k1.b_2) obj, "$this$offset");
                // The state's integer becomes the first component and 0 the second; for example 12
                // packs (12, 0).
                long packedIntOffset = Y0.C_2.d(((Number) this.state.getValue()).intValue(), 0);
                return new k1.g_2(packedIntOffset);
            case 9:
                I_2 graphicsLayerScope5 = (I_2) obj;
                k6.k_2.f(graphicsLayerScope5, "$this$graphicsLayer");
                graphicsLayerScope5.Z = ((Number) this.state.getValue()).floatValue();
                return Unit.INSTANCE;
            case 10:
                ((C0.c) obj).getClass();
                j6.a_2 function0 = (j6.a_2) this.state.getValue();
                // A null function in the state skips the call. Any mode other than 0 to 10 reaches
                // the identical default branch.
                if (function0 != null) {
                    function0.U();
                }
                return Unit.INSTANCE;
            default:
                ((C0.c) obj).getClass();
                j6.a_2 function02 = (j6.a_2) this.state.getValue();
                if (function02 != null) {
                    function02.U();
                }
                return Unit.INSTANCE;
        }
    }
}
