/*
 * Restart callback that calls EditorUiKt.TappableCard again with its captured modifier, two
 * callbacks, weight, extra content and flags, taking the Composer from its first argument.
 */
package app.canvas.toolbar;

import app.editor.ui.EditorUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

public final class ToolbarContentLambda extends Lambda implements Function2 {
    public final m_2 modifier;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final float weight;
    public final Function3 extra;
    public final int changed;
    public final int flags;

    /**
     * Fields are stored in the order TappableCard takes them, with the Composer going in before
     * changed.
     */
    public ToolbarContentLambda(m_2 modifier, Function0 onFirst, Function0 onSecond, float weight, Function3 extra, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.weight = weight;
        this.extra = extra;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        // The int argument is discarded. Bit 0 is set on the captured changed value before s_2.P
        // converts it, and flags passes through unaltered.
        int changed = s_2.P(this.changed | 1);
        EditorUiKt.TappableCard(this.modifier, this.onFirst, this.onSecond, this.weight, this.extra, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
