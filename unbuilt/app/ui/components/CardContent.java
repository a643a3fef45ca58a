package app.ui.components;

import androidx.compose.material3.Z0_2;

import b0.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.L_2;
import n0.O_2;
import n0.r_2;

/**
 * Card body holding a slider bound to {@code state}.
 */
public final class CardContent extends Lambda implements Function3 {

    public final O_2 state;

    public final Function1 onValueChange;

    public final int changed;

    public final p6.a_2 valueRange;

    public final int steps;

    public final float initialValue;

    public final Function0 onValueChangeFinished;

    public CardContent(
            O_2 state, Function1 onValueChange, int changed, p6.a_2 valueRange, int steps, float initialValue, Function0 onValueChangeFinished
    ) {
        super(3);
        this.state = state;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.valueRange = valueRange;
        this.steps = steps;
        this.initialValue = initialValue;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B_2 cardScope = (B_2) obj;
        r_2 composer = (r_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // 81 keeps bits 0, 4 and 6 of flags; the test needs bit 4 alone among them, so flags 16 or
        // 18 can take this branch but 17 cannot.
        if ((flags & 81) == 16 && composer.x()) {
            composer.P();
        } else {
            O_2 valueState = this.state;
            float floatValue = ((Number) valueState.getValue()).floatValue();
            y0.m_2 modifier = Y7.h_2.H(y0.j_2.X, 16, 0.0F, 2);
            composer.V(511388516);
            boolean stateChanged = composer.e(valueState);
            Function1 onValueChange = this.onValueChange;
            // Single | keeps both e calls running on every pass instead of short-circuiting once
            // one is true.
            boolean invalid = stateChanged | composer.e(onValueChange);
            Object cached = composer.A();
            L_2 empty = n0.h_2.a;
            // A new callback is built only when an input changed or nothing is cached yet;
            // otherwise the cached one is reused.
            if (invalid || cached == empty) {
                cached = new SliderCallbackLambda(onValueChange, valueState, 0);
                composer.h0(cached);
            }
            composer.q(false);
            Function1 onChange = (Function1) cached;
            float initialValue = this.initialValue;
            Float boxedInitialValue = initialValue;
            composer.V(1618982084);
            boolean stateChanged2 = composer.e(valueState);
            boolean invalid2 = composer.e(boxedInitialValue) | stateChanged2;
            Function0 onValueChangeFinished = this.onValueChangeFinished;
            boolean invalid3 = invalid2 | composer.e(onValueChangeFinished);
            Object cached2 = composer.A();
            if (invalid3 || cached2 == empty) {
                // Kind 0 runs onValueChangeFinished only if the value in valueState differs from
                // initialValue.
                cached2 = new ValueChangeCheck(initialValue, onValueChangeFinished, valueState, 0);
                composer.h0(cached2);
            }
            composer.q(false);
            Function0 onFinished = (Function0) cached2;
            int changed = this.changed;
            int steps = this.steps;
            // 0xe000 keeps bits 13 to 15 of changed and 0x70000 bits 16 to 18; 0x180 is always
            // set. changed = 0xffffffff yields 0x7e180.
            Z0_2.a(floatValue, onChange, modifier, false, this.valueRange, steps, onFinished, null, null, composer, 0xe000 & changed | 0x180 | changed & 0x70000, 392);
        }
        return Unit.INSTANCE;
    }
}
