/*
 * Restartable body that re-runs ComposeHelpers.renderSlider with the label id, value, callbacks,
 * range and step count held in its fields. invoke takes the Composer and a flags int, unboxes that
 * int only to discard it, and forwards the stored changed and defaults instead, so every run
 * repeats the same call with the same arguments.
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
 * Recomposes a slider whose label is given as an int id.
 */
public final class FloatParamContent extends Lambda implements Function2 {

    public final int labelId;

    public final float value;

    public final Function1 onValueChange;

    public final Function0 onValueChangeFinished;

    public final kotlin.ranges.ClosedFloatingPointRange valueRange;

    public final int steps;

    public final int changed;

    public final int defaults;

    public FloatParamContent(
            int labelId, float value, Function1 onValueChange, Function0 onValueChangeFinished, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, int changed, int defaults
    ) {
        super(2);
        this.labelId = labelId;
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
        // Bit 0 is ORed into the stored changed before updateChangedFlags; e.g. a stored changed
        // of 6 is passed in as 7. defaults goes through as it is.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.ranges.ClosedFloatingPointRange valueRange = this.valueRange;
        int steps = this.steps;
        ComposeHelpers.renderSlider(this.labelId, this.value, this.onValueChange, this.onValueChangeFinished, valueRange, steps, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
