/*
 * Captures every argument of one Constraints.Ruler call together with its change flags, and
 * replays that call when invoked with a Composer. Because it is a two-argument function of a
 * Composer and an int, it can be stored and run again later to recompose the ruler with the same
 * inputs. Each field is copied once in the constructor and read on every invoke, so repeated calls
 * pass identical values in identical order.
 */
package app.ruler;

import app.editor.util.Constraints;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RulerHost extends Lambda implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final ClosedFloatingPointRange range;
    public final Function1 startContent;
    public final UiState rangeType;
    public final float padding;
    public final Function1 endContent;
    public final float gap;
    public final float spacing;
    public final float tickSpacing;
    public final int steps;
    public final int subSteps;
    public final float labelSize;
    public final long activeColor;
    public final long inactiveColor;
    public final long labelColor;
    public final long tickColor;
    public final long lineColor;
    public final long textColor;
    /**
     * Change flags for the first group of Ruler parameters; invoke adapts them through
     * updateChangedFlags before each use.
     */
    public final int changedFlags;
    public final int changedFlags2Field;
    /**
     * Passed to Ruler as is, without going through updateChangedFlags.
     */
    public final int extraFlags2;

    public RulerHost(float height, ClosedFloatingPointRange range, Function1 startContent, Modifier modifier, UiState rangeType, float padding, Function1 endContent, float gap, float spacing, float tickSpacing, int steps, int subSteps, float labelSize, long activeColor, long inactiveColor, long labelColor, long tickColor, long lineColor, long textColor, int changedFlags, int changedFlags2Field, int extraFlags2) {
        super(2);
        this.height = height;
        this.range = range;
        this.startContent = startContent;
        this.modifier = modifier;
        this.rangeType = rangeType;
        this.padding = padding;
        this.endContent = endContent;
        this.gap = gap;
        this.spacing = spacing;
        this.tickSpacing = tickSpacing;
        this.steps = steps;
        this.subSteps = subSteps;
        this.labelSize = labelSize;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.labelColor = labelColor;
        this.tickColor = tickColor;
        this.lineColor = lineColor;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.changedFlags2Field = changedFlags2Field;
        this.extraFlags2 = extraFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Setting bit 1 forces Ruler to recompose rather than skip, and updateChangedFlags adapts
        // the stored per-parameter bits before they are passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second group is adapted the same way but without the force bit.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2Field);
        float height = this.height;
        ClosedFloatingPointRange range = this.range;
        Function1 startContent = this.startContent;
        Modifier modifier = this.modifier;
        UiState rangeType = this.rangeType;
        float padding = this.padding;
        Function1 endContent = this.endContent;
        float gap = this.gap;
        float spacing = this.spacing;
        float tickSpacing = this.tickSpacing;
        int steps = this.steps;
        int subSteps = this.subSteps;
        float labelSize = this.labelSize;
        long activeColor = this.activeColor;
        long inactiveColor = this.inactiveColor;
        long labelColor = this.labelColor;
        long tickColor = this.tickColor;
        // Argument order must match Ruler's parameters exactly, since most of them share types and
        // a swap would still compile. lineColor and textColor are read straight from the fields.
        Constraints.Ruler(height, range, startContent, modifier, rangeType, padding, endContent, gap, spacing, tickSpacing, steps, subSteps, labelSize, activeColor, inactiveColor, labelColor, tickColor, this.lineColor, this.textColor, composer, changed, changed2, this.extraFlags2);
        return Unit.INSTANCE;
    }
}
