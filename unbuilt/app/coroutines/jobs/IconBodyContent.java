/*
 * Composable lambda that keeps the arguments of one Constraints.ColorIndicator call and repeats it
 * with the composer supplied on each invocation, so the same tint, colors and flags are used every
 * time.
 */
package app.coroutines.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import app.editor.util.Constraints;

import y0.m_2;

public final class IconBodyContent extends Lambda implements Function2 {
    public final long backgroundColor;
    public final int changed;
    public final long color;
    public final long fillColor;
    public final int flags;
    public final m_2 tint;

    public IconBodyContent(m_2 tint, long color, long fillColor, long backgroundColor, int changed, int flags) {
        super(2);
        this.tint = tint;
        this.color = color;
        this.fillColor = fillColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed value gets its lowest bit set before s_2.P, so 8 becomes 9; the
        // flags value goes through unchanged.
        int intValue = s_2.P(this.changed | 1);
        long fillColor = this.fillColor;
        long backgroundColor = this.backgroundColor;
        Constraints.ColorIndicator(this.tint, this.color, fillColor, backgroundColor, composer, intValue, this.flags);
        return Unit.INSTANCE;
    }
}
