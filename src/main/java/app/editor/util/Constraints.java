package app.editor.util;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.asset.EffectBase;
import app.asset.EffectKind;
import app.ruler.RulerBoxContent;
import app.ruler.RulerHost;
import app.ruler.UiState;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import ui.EffectCategory;

/**
 * The category of an effect kind, and the Ruler composable. Not in the first commit (its callers,
 * the replace handlers of app/effects2, name effectCategory: replacing a filter keeps the other
 * effects and the adjustments, and replacing an effect keeps the filters; app/ruler/RulerHost
 * names Ruler).
 */
public final class Constraints {
    private Constraints() {
    }

    public static EffectCategory effectCategory(EffectBase effect) {
        if (effect == EffectKind.lutFilter || effect == EffectKind.duotoneFilter) {
            return EffectCategory.Filter;
        }
        if (effect == EffectKind.adjustments) {
            return EffectCategory.Adjustment;
        }
        return EffectCategory.FxEffect;
    }

    /**
     * The ruler (the crop sheet's straighten): ticks every [steps] units over [range], a major
     * tick every [majorEvery] units, [tickSpacing] dp apart, dragged sideways to change [value].
     * Each move sends [onValueChange], the drag's end [onValueChangeFinished]; the ticks between
     * zero and the value take the highlighted colours, the centre line and the rounded readout
     * [activeColor] at zero and [inactiveColor] elsewhere. Not in the first commit, whose
     * RulerHost (its restart block) calls it with the arguments it was given: its body is
     * RulerBoxContent in a BoxWithConstraints.
     */
    public static void Ruler(float value, ClosedFloatingPointRange range, Function1 onValueChange, Modifier modifier, UiState rangeType, float rangePadding, Function1 onValueChangeFinished, float tickWidth, float tickHeight, float tickSpacing, int steps, int majorEvery, float centerLineHeight, long activeColor, long inactiveColor, long highlightedMajorColor, long highlightedMinorColor, long majorColor, long minorColor, Composer composer, int changed, int changed1, int defaults) {
        Composer restart = composer.startRestartGroup(-1519186472);
        RulerBoxContent content = new RulerBoxContent(range, 0, steps, 0, value, tickWidth, tickSpacing, activeColor, inactiveColor, centerLineHeight, rangeType, rangePadding, onValueChange, onValueChangeFinished, tickHeight, majorEvery, highlightedMajorColor, highlightedMinorColor, majorColor, minorColor);
        BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(restart, 1840377046, true, content), restart, 3072, 6);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RulerHost(value, range, onValueChange, modifier, rangeType, rangePadding, onValueChangeFinished, tickWidth, tickHeight, tickSpacing, steps, majorEvery, centerLineHeight, activeColor, inactiveColor, highlightedMajorColor, highlightedMinorColor, majorColor, minorColor, changed, changed1, defaults));
        }
    }
}
