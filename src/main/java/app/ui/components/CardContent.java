/*
 * Composable card body that draws a slider at the float held in state and keeps its two callbacks
 * remembered across recompositions. Dragging goes through a remembered SliderCallbackLambda of
 * kind 0, which writes the new value into state and then hands it to onValueChange. Releasing goes
 * through a remembered ValueChangeCheck of kind 0, which calls onValueChangeFinished only if state
 * no longer equals initialValue. Each remembered object is rebuilt when one of its keys changes.
 */
package app.ui.components;

import androidx.compose.material3.SliderKt;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.common.TextValues;

/**
 * Card body holding a slider bound to {@code state}.
 */
public final class CardContent extends Lambda implements Function3 {

    public final MutableState state;

    public final Function1 onValueChange;

    public final int changed;

    public final kotlin.ranges.ClosedFloatingPointRange valueRange;

    public final int steps;

    public final float initialValue;

    public final Function0 onValueChangeFinished;

    public CardContent(
            MutableState state, Function1 onValueChange, int changed, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, float initialValue, Function0 onValueChangeFinished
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
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips only when the masked flags equal 16 and the composer allows skipping: flags 18
        // gives 18 & 81 = 16 and may skip, while flags 17 gives 17 and always renders.
        if ((flags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState valueState = this.state;
            float floatValue = ((Number) valueState.getValue()).floatValue();
            Modifier modifier = TextValues.paddingHorizontal(Modifier.Companion, 16);
            composer.startReplaceableGroup(511388516);
            boolean stateChanged = composer.changed(valueState);
            Function1 onValueChange = this.onValueChange;
            boolean invalid = stateChanged | composer.changed(onValueChange);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the callback when state or onValueChange changed, or when nothing is stored
            // yet (the Empty marker), so the lambda never closes over an old state or callback.
            if (invalid || cached == empty) {
                cached = new SliderCallbackLambda(onValueChange, valueState, 0);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup();
            Function1 onChange = (Function1) cached;
            float initialValue = this.initialValue;
            // Boxed so the float can be a key for composer.changed, which takes an Object.
            Float boxedInitialValue = initialValue;
            composer.startReplaceableGroup(1618982084);
            boolean stateChanged2 = composer.changed(valueState);
            boolean invalid2 = composer.changed(boxedInitialValue) | stateChanged2;
            Function0 onValueChangeFinished = this.onValueChangeFinished;
            boolean invalid3 = invalid2 | composer.changed(onValueChangeFinished);
            Object cached2 = composer.rememberedValue();
            if (invalid3 || cached2 == empty) {
                cached2 = new ValueChangeCheck(initialValue, onValueChangeFinished, valueState, 0);
                composer.updateRememberedValue(cached2);
            }
            composer.endReplaceableGroup();
            Function0 onFinished = (Function0) cached2;
            int changed = this.changed;
            int steps = this.steps;
            // Bits 13–15 and 16–18 of changed pass through in place and the constant 0x180 is
            // added, e.g. changed 0x1E000 gives 0x1E180; the mask 392 sets bits 3, 7 and 8, the
            // positions of the false and the two nulls.
            SliderKt.Slider(floatValue, onChange, modifier, false, this.valueRange, steps, onFinished, null, null, composer, 0xe000 & changed | 0x180 | changed & 0x70000, 392);
        }
        return Unit.INSTANCE;
    }
}
