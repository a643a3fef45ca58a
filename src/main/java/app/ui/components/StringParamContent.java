/*
 * Restartable body that re-runs ComposeHelpers.renderTitledSlider with a text label and the value,
 * callbacks, range and step count held in its fields. It matches FloatParamContent except for the
 * label type and the helper it calls; the flags int given to invoke is unboxed and then ignored.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.ComposeHelpers;

/**
 * Recomposes a slider labelled with a text.
 */
public final class StringParamContent extends Lambda implements Function2 {

    public final String label;

    public final float value;

    public final Function1 onValueChange;

    public final Function0 onValueChangeFinished;

    public final kotlin.ranges.ClosedFloatingPointRange valueRange;

    public final int steps;

    public final int changed;

    public final int defaults;

    public StringParamContent(
            String label, float value, Function1 onValueChange, Function0 onValueChangeFinished, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, int changed, int defaults
    ) {
        super(2);
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
        this.steps = steps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The forwarded flags come only from the stored changed with bit 0 ORed in and then passed
        // through updateChangedFlags; e.g. a stored 0 becomes 1 before that call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.ranges.ClosedFloatingPointRange valueRange = this.valueRange;
        int steps = this.steps;
        ComposeHelpers.renderTitledSlider(this.label, this.value, this.onValueChange, this.onValueChangeFinished, valueRange, steps, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
