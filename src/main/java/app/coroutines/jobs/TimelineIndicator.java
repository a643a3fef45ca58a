/*
 * Wraps a single ByteStreams.TimeRuler call in a two-argument function object. The constructor
 * captures a long, a TimeScale, two float sizes and a flags word. invoke receives the Composer and
 * draws the ruler with those captured values.
 */
package app.coroutines.jobs;

import kotlin.Unit;

import app.timeline.TimeScale;

import editor.ui.ByteStreams;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimelineIndicator extends Lambda implements Function2 {
    public final long color;
    public final TimeScale model;
    public final float minWidth;
    public final float minHeight;
    public final int changedFlags;

   public TimelineIndicator(long color, TimeScale model, float minWidth, float minHeight, int changedFlags) {
        super(2);
        this.color = color;
        this.model = model;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags normalizes them, and the
        // result becomes the ruler's changed mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ByteStreams.TimeRuler(color, model, minWidth, minHeight, composer, changed);
        return Unit.INSTANCE;
    }
}
