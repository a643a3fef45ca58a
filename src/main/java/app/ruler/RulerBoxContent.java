/*
 * Draws a ruler on a Canvas inside a BoxWithConstraints and shows the current rotation as a
 * rounded degree label below it. Each composition rebuilds a text style. It then remembers, in a
 * fixed order, the padded start and end of the range, the list of label values, a rotation state
 * seeded from initialValue, and a drag state. The rotation state is passed to both
 * RulerGestureHandler and RulerDrawer and is read here for the label. Remembered slots are matched
 * by position, so these groups must keep their order and must never run conditionally.
 */
package app.ruler;

import app.asset.loader.ParamFunction;
import androidx.compose.ui.text.TextStyle;
import android.view.View;
import app.common.TextValues;
import app.common.ValueText;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import app.theme.ThemeValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.sequences.SequencesKt;

import java.util.List;

import kotlin.Unit;

public final class RulerBoxContent extends Lambda implements Function3 {
    public final ClosedFloatingPointRange range;
    public final int steps;
    public final float initialValue;
    public final float labelPadding;
    public final float tickSpacing;
    public final long activeColor;
    public final long inactiveColor;
    public final long labelColor;
    public final long tickColor;
    public final long lineColor;
    public final long textColor;
    public final float labelSize;
    /**
     * Decides whether rangePadding is applied at the start of the range, the end, both, or
     * neither; see the two remembered bounds below.
     */
    public final UiState rangeType;
    public final float rangePadding;
    public final Function1 startContent;
    public final Function1 endContent;
    public final float strokeWidth;
    public final int labelCount;

    public RulerBoxContent(ClosedFloatingPointRange range, int ignoredInt, int steps, int ignoredFlags, float initialValue, float labelPadding, float tickSpacing, long activeColor, long inactiveColor, float labelSize, UiState rangeType, float rangePadding, Function1 startContent, Function1 endContent, float strokeWidth, int labelCount, long labelColor, long tickColor, long lineColor, long textColor) {
        super(3);
        this.range = range;
        this.steps = steps;
        this.initialValue = initialValue;
        this.labelPadding = labelPadding;
        this.tickSpacing = tickSpacing;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.labelSize = labelSize;
        this.rangeType = rangeType;
        this.rangePadding = rangePadding;
        this.startContent = startContent;
        this.endContent = endContent;
        this.strokeWidth = strokeWidth;
        this.labelCount = labelCount;
        this.labelColor = labelColor;
        this.tickColor = tickColor;
        this.lineColor = lineColor;
        this.textColor = textColor;
    }

    /**
     * Unboxes a state holding a Number, as the rotation state does; a state holding anything else
     * throws ClassCastException.
     */
    public static final float readFloat(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope displaySize = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(displaySize, "$this$BoxWithConstraints");
        // Skip when the scope is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(displaySize) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FontFamily family = FontFamily.Companion.getDefault();
            FontWeight weight = FontWeight.Companion.getMedium();
            long letterSpacing = TextUnitKt.getEm(0.1d);
            long lineHeight = TextUnitKt.getSp(20);
            long fontSize = TextUnitKt.getSp(14);
            // The style is rebuilt on every composition rather than remembered, and only the
            // degree label uses it.
            TextStyle labelStyle = ThemeValues.textStyle(fontSize, weight, family, letterSpacing, lineHeight);
            composer.startReplaceableGroup(1157296644);
            ClosedFloatingPointRange range = this.range;
            boolean rangeChanged = composer.changed(range);
            Object startSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            float rangePadding = this.rangePadding;
            UiState rangeType = this.rangeType;
            // Recomputed on first composition or when the range changes. Only
            // RangeInclusiveExclusive and RangeInclusiveInclusive keep the start as is; any other
            // type moves it inward, e.g. a 0..90 range with padding 5 starts at 5.
            if (rangeChanged || startSlot == emptySlot) {
                // Throws NullPointerException for a null rangeType before the comparisons run.
                rangeType.getClass();
                startSlot = rangeType != UiState.RangeInclusiveExclusive && rangeType != UiState.RangeInclusiveInclusive ? ((Number) range.getStart()).floatValue() + rangePadding : ((Number) range.getStart()).floatValue();
                composer.updateRememberedValue(startSlot);
            }
            composer.endReplaceableGroup();
            float initialRangeStart = ((Number) startSlot).floatValue();
            composer.startReplaceableGroup(1157296644);
            boolean rangeChangedForEnd = composer.changed(range);
            Object endSlot = composer.rememberedValue();
            if (rangeChangedForEnd || endSlot == emptySlot) {
                rangeType.getClass();
                // Mirrors the start rule: only RangeExclusiveInclusive and RangeInclusiveInclusive
                // keep the end. With RangeInclusiveExclusive, the same 0..90 range with padding 5
                // runs from 0 to 85.
                endSlot = rangeType != UiState.RangeExclusiveInclusive && rangeType != UiState.RangeInclusiveInclusive ? ((Number) range.getEndInclusive()).floatValue() - rangePadding : ((Number) range.getEndInclusive()).floatValue();
                composer.updateRememberedValue(endSlot);
            }
            composer.endReplaceableGroup();
            float initialRangeEnd = ((Number) endSlot).floatValue();
            int steps = this.steps;
            Integer stepsBoxed = steps;
            composer.startReplaceableGroup(511388516);
            boolean rangeChangedForLabels = composer.changed(range);
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // composer's slot reads stay the same from one composition to the next.
            boolean labelsInvalid = composer.changed(stepsBoxed) | rangeChangedForLabels;
            Object labelsSlot = composer.rememberedValue();
            if (labelsInvalid || labelsSlot == emptySlot) {
                // generateSequence starts at the range start and keeps asking the ParamFunction
                // for the next value until it returns null. The resulting list is cached until
                // steps or the range changes, and its size sets the ruler height below.
                labelsSlot = SequencesKt.toList(SequencesKt.generateSequence(range.getStart(), new ParamFunction(steps, range, 2)));
                composer.updateRememberedValue(labelsSlot);
            }
            composer.endReplaceableGroup();
            List labelList = (List) labelsSlot;
            float initial = this.initialValue;
            Float initialBoxed = initial;
            composer.startReplaceableGroup(1157296644);
            boolean initialChanged = composer.changed(initialBoxed);
            Object rotationSlot = composer.rememberedValue();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // A new initialValue discards the current rotation and restarts from the new value. A
            // recomposition with the same initialValue keeps whatever the state holds.
            if (initialChanged || rotationSlot == emptySlot) {
                rotationSlot = SnapshotStateKt.mutableStateOf(initial, policy);
                composer.updateRememberedValue(rotationSlot);
            }
            composer.endReplaceableGroup();
            MutableState indicatorRotation$delegate = (MutableState) rotationSlot;
            // Rounded to the nearest whole degree, e.g. 12.6 becomes 13 and the label reads 13°.
            int rotationInt = MathKt.roundToInt(readFloat(indicatorRotation$delegate));
            String rotationStr = rotationInt + "\u00b0";
            composer.startReplaceableGroup(-492369756);
            Object dragSlot = composer.rememberedValue();
            // Keyed on nothing, so the drag state is created once as SnapState.Disarmed and
            // survives changes to the range or the value.
            if (dragSlot == emptySlot) {
                dragSlot = SnapshotStateKt.mutableStateOf(SnapState.Disarmed, policy);
                composer.updateRememberedValue(dragSlot);
            }
            composer.endReplaceableGroup();
            MutableState dragState$delegate = (MutableState) dragSlot;
            float labelPadding = RulerBridges.dpToPx(this.labelPadding, composer);
            // The per-label pitch is the sum of the two dpToPx results. If those give 16 and 8,
            // the pitch is 24, and 10 labels make 240 before pxToDp converts back.
            float spacingPx = RulerBridges.dpToPx(tickSpacing, composer) + labelPadding;
            float totalRulerHeight = RulerBridges.pxToDp(labelList.size() * spacingPx, composer);
            View localView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Modifier.Companion companion = Modifier.Companion;
            // The box's maximum height plus the whole label run, so the modifier reserves room for
            // every label below the visible area.
            Modifier height = RulerBridges.heightDp(SizeKt.fillMaxWidth(companion, 1f), RulerBridges.maxHeight(displaySize) + totalRulerHeight);
            Function1 endLabelContent = this.endContent;
            Function1 startLabelContent = this.startContent;
            int stepsCopy = steps;
            // The pointer-input block is keyed on initialValue, so a new initial value restarts
            // the gesture handler. The handler gets the rotation and drag states, the pitch, steps
            // and the padded bounds. graphicsLayer and drawWithContent then apply
            // GradientFadeDrawer's layer and fade on top.
            Modifier rulerModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(SuspendingPointerInputFilterKt.pointerInput(height, initial, new RulerGestureHandler(startLabelContent, indicatorRotation$delegate, spacingPx, stepsCopy, initialRangeStart, initialRangeEnd, localView, endLabelContent, dragState$delegate, null)), GradientFadeDrawer.graphicsLayerModifier), GradientFadeDrawer.fadeDrawer);
            long textColor = this.textColor;
            long lineColor = this.lineColor;
            float labelSize = this.labelSize;
            long activeColor = this.activeColor;
            long inactiveColor = this.inactiveColor;
            float labelPadding2 = this.labelPadding;
            int labelsStep = steps;
            float strokeWidth = this.strokeWidth;
            int labelCount = this.labelCount;
            long labelColor = this.labelColor;
            long tickColor = this.tickColor;
            CanvasKt.Canvas(rulerModifier, new RulerDrawer(labelList, labelSize, rotationInt, activeColor, inactiveColor, labelPadding2, displaySize, spacingPx, labelsStep, strokeWidth, indicatorRotation$delegate, labelCount, labelColor, tickColor, lineColor, textColor), composer, 0);
            // The degree text uses activeColor only when the rounded rotation is exactly 0, and
            // inactiveColor otherwise.
            Object safeLabelStyle = ValueText.boxColor(rotationInt == 0 ? this.activeColor : this.inactiveColor);
            // Aligned to the bottom centre of the box with zIndex 1.5, so it is placed above
            // siblings with a lower zIndex, such as the ruler canvas. The baseline padding
            // receives labelSize + 2.
            TextValues.materialText(rotationStr, RulerBridges.paddingFromBaseline(ZIndexModifierKt.zIndex(displaySize.align(companion, Alignment.Companion.getBottomCenter()), 1.5f), Float.NaN, this.labelSize + 2), safeLabelStyle, labelStyle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
