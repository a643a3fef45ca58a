/*
 * Calls SizeFactory.progressBar again with the modifier, progress, changed flags and defaults
 * captured at construction. It unboxes and ignores the second argument.
 */
package app.media.player;

import app.ui.size.SizeFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarLambda extends Lambda implements Function2 {
    public final y0.m_2 modifier;
    public final float progress;
    public final int changed;
    public final int defaults;

    public ProgressBarLambda(y0.m_2 modifier, float progress, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        n0.r_2 composer = (n0.r_2) obj1;
        ((Number) obj2).intValue();
        // The changed flags are ORed with 1 before n0.s_2.P: 4 becomes 5, and an odd value such as
        // 5 stays 5.
        SizeFactory.progressBar(this.modifier, this.progress, composer, n0.s_2.P(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
