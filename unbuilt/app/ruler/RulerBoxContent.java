package app.ruler;

import app.asset.loader.ParamFunction;
import app.editor.util.TextAppearance;
import android.view.View;
import androidx.compose.material3.K1_2;
import androidx.compose.ui.platform.K_2;
import app.compose.DisplaySize;
import app.compose.ModifierFactory;
import compose.ComposedModifiers;
import app.ui.compose3.UiHelpers;
import adjustment.ComposeComponents;
import drawing.DrawingCanvas;
import editor.ui.ByteStreams;
import editor.ui.PaddingModifiers;
import font.FamilySpec;
import font.FamilySpecs;
import font.TaskFactory;
import functions.ComposableFunction1;
import functions.ContentLambda3;
import internal.Lambda;
import internal.Intrinsics;
import runtime.Composer;
import runtime.EmptyComposerSlot;
import runtime.MutableState;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import ranges.FloatRange;
import sequences.SequenceHelpers;
import transform.LayerModifiers;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.AlignmentConstants;

import java.util.List;

import kotlin.Unit;

/**
 * Body of a BoxWithConstraints-style block with three arguments: the size scope, the composer and
 * the changed-flags int. It draws a scrollable ruler and a rounded readout of the current value.
 */
public final class RulerBoxContent extends Lambda implements ContentLambda3 {
    public final FloatRange range;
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
    public final UiState rangeType;
    public final float rangePadding;
    public final ComposableFunction1 startContent;
    public final ComposableFunction1 endContent;
    public final float strokeWidth;
    public final int labelCount;

    public RulerBoxContent(FloatRange range, int ignoredInt, int steps, int ignoredFlags, float initialValue, float labelPadding, float tickSpacing, long activeColor, long inactiveColor, float labelSize, UiState rangeType, float rangePadding, ComposableFunction1 startContent, ComposableFunction1 endContent, float strokeWidth, int labelCount, long labelColor, long tickColor, long lineColor, long textColor) {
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
        super(3);
    }

    /**
     * Unboxes a state that holds a Number. A state holding any other type fails with
     * ClassCastException.
     */
    public static final float readFloat(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        DisplaySize displaySize = (DisplaySize) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(displaySize, "$this$BoxWithConstraints");
        // Skip when the scope is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(displaySize) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FamilySpec family = FamilySpecs.defaultFamily;
            TaskFactory weight = TaskFactory.weightPreset;
            long letterSpacing = ByteStreams.em(0.1d);
            long lineHeight = ByteStreams.sp(20);
            long fontSize = ByteStreams.sp(14);
            TextAppearance labelStyle = new TextAppearance(0L, fontSize, weight, null, family, letterSpacing, null, null, lineHeight, null, 4128601);
            composer.startReplaceableGroup(1157296644);
            FloatRange range = this.range;
            boolean rangeChanged = composer.changed(range);
            Object startSlot = composer.rememberedValue();
            EmptyComposerSlot emptySlot = ComposerEmpty.empty;
            float rangePadding = this.rangePadding;
            UiState rangeType = this.rangeType;
            // The cached start is keyed on range only. A change to rangeType or rangePadding alone
            // keeps the old start until range itself changes.
            if (rangeChanged || startSlot == emptySlot) {
                rangeType.getClass();
                // The start is padded inward unless the type includes it. For example, range 0..90
                // with padding 5 and RangeExclusiveInclusive gives 5; RangeInclusiveInclusive
                // gives 0.
                startSlot = rangeType != UiState.RangeInclusiveExclusive && rangeType != UiState.RangeInclusiveInclusive ? range.start + rangePadding : range.start;
                composer.updateRememberedValue(startSlot);
            }
            composer.end(false);
            float initialRangeStart = ((Number) startSlot).floatValue();
            composer.startReplaceableGroup(1157296644);
            boolean rangeChangedForEnd = composer.changed(range);
            Object endSlot = composer.rememberedValue();
            if (rangeChangedForEnd || endSlot == emptySlot) {
                rangeType.getClass();
                // The end mirrors the start rule. Range 0..90 with padding 5 and
                // RangeInclusiveExclusive gives 85; RangeExclusiveInclusive gives 90.
                endSlot = rangeType != UiState.RangeExclusiveInclusive && rangeType != UiState.RangeInclusiveInclusive ? range.end - rangePadding : range.end;
                composer.updateRememberedValue(endSlot);
            }
            composer.end(false);
            float initialRangeEnd = ((Number) endSlot).floatValue();
            int steps = this.steps;
            Integer stepsBoxed = steps;
            composer.startReplaceableGroup(511388516);
            boolean rangeChangedForLabels = composer.changed(range);
            boolean labelsInvalid = composer.changed(stepsBoxed) | rangeChangedForLabels;
            Object labelsSlot = composer.rememberedValue();
            // The label list is rebuilt when range or steps change. The sequence is seeded with
            // range.start, and its length sets the ruler's total height below.
            if (labelsInvalid || labelsSlot == emptySlot) {
                labelsSlot = SequenceHelpers.toList(SequenceHelpers.generate(range.start, new ParamFunction(steps, range, 2)));
                composer.updateRememberedValue(labelsSlot);
            }
            composer.end(false);
            List labelList = (List) labelsSlot;
            float initial = this.initialValue;
            Float initialBoxed = initial;
            composer.startReplaceableGroup(1157296644);
            boolean initialChanged = composer.changed(initialBoxed);
            Object rotationSlot = composer.rememberedValue();
            EmptyComposerSlot policy = EmptyComposerSlot.equalityPolicy;
            // The rotation state is recreated whenever initialValue changes. This discards any
            // dragged value and starts again from initialValue.
            if (initialChanged || rotationSlot == emptySlot) {
                rotationSlot = ComposerKt.mutableStateOf(initial, policy);
                composer.updateRememberedValue(rotationSlot);
            }
            composer.end(false);
            MutableState indicatorRotation$delegate = (MutableState) rotationSlot;
            int rotationInt = UiHelpers.roundToInt(readFloat(indicatorRotation$delegate));
            // The readout is the rounded rotation plus a degree sign, so 12.6 shows as "13°" and
            // -0.4 as "0°".
            String rotationStr = rotationInt + "\u00b0";
            composer.startReplaceableGroup(-492369756);
            Object dragSlot = composer.rememberedValue();
            // The drag state has no keys. It starts Disarmed and survives every recomposition,
            // including changes to range or initialValue.
            if (dragSlot == emptySlot) {
                dragSlot = ComposerKt.mutableStateOf(DragState.Disarmed, policy);
                composer.updateRememberedValue(dragSlot);
            }
            composer.end(false);
            MutableState dragState$delegate = (MutableState) dragSlot;
            float labelPadding = ComposeComponents.dpToPx(this.labelPadding, composer);
            // One label slot in pixels is tick spacing plus label padding. At density 2,
            // tickSpacing 10dp and labelPadding 4dp give 20 + 8 = 28px.
            float spacingPx = ComposeComponents.dpToPx(tickSpacing, composer) + labelPadding;
            // The ruler length goes back to dp. Ten labels at 28px give 280px, which is 140dp at
            // density 2.
            float totalRulerHeight = ComposeComponents.pxToDp(labelList.size() * spacingPx, composer);
            View localView = (View) composer.consume(K_2.f);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The box is made taller than its visible maxHeight by the whole ruler length, so the
            // ruler can move past the visible area.
            Modifier height = ModifierFactory.height(ModifierFactory.fillMaxWidth(companion), displaySize.maxHeight() + totalRulerHeight);
            ComposableFunction1 endLabelContent = this.endContent;
            ComposableFunction1 startLabelContent = this.startContent;
            int stepsCopy = steps;
            // Order matters here: the gesture handler is composed first, then the graphics-layer
            // block, then the draw block. The handler gets the clamped start and end so dragging
            // stays within them.
            Modifier rulerModifier = androidx.compose.ui.draw.a_2.c(androidx.compose.ui.graphics.a_2.a(ComposedModifiers.composed(height, initial, new RulerGestureHandler(startLabelContent, indicatorRotation$delegate, spacingPx, stepsCopy, initialRangeStart, initialRangeEnd, localView, endLabelContent, dragState$delegate, null)), RulerLayerBlocks.graphicsBlock), RulerLayerBlocks.drawBlock);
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
            DrawingCanvas.draw(rulerModifier, new RulerCanvasDrawer(labelList, labelSize, rotationInt, activeColor, inactiveColor, labelPadding2, displaySize, spacingPx, labelsStep, strokeWidth, indicatorRotation$delegate, labelCount, labelColor, tickColor, lineColor, textColor), composer, 0);
            // The readout turns activeColor only when the rounded value is exactly 0. For example,
            // 0.4 counts as 0, while 0.6 rounds to 1 and stays inactiveColor.
            TextAppearance safeLabelStyle = TextAppearance.copy(labelStyle, rotationInt == 0 ? this.activeColor : this.inactiveColor, 0L, null, null, 0L, 0L, null, 4194302);
            // The readout is aligned to the anchor within the scope. Its bottom baseline padding
            // is labelSize + 2, and NaN leaves the top padding unset.
            K1_2.b(rotationStr, PaddingModifiers.baselinePadding(LayerModifiers.layer(displaySize.align(companion, AlignmentConstants.anchor), 1.5f), Float.NaN, this.labelSize + 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, safeLabelStyle, composer, 0, 0, 65532);
        }
        return Unit.INSTANCE;
    }
}
