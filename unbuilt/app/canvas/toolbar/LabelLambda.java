/*
 * Restart callback that calls ComposeHelpers.RenderLinkedText again with every argument it
 * captured, taking the Composer from its first parameter.
 */
package app.canvas.toolbar;

import Y0.D_2;

import app.ui.common.ComposeHelpers;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

public final class LabelLambda extends Lambda implements Function2 {
    public final m_2 modifier;
    public final j1.m_2 color;
    public final Map styles;
    public final String text;
    public final D_2 style;
    public final long size;
    public final int changed;
    public final int flags;

    /**
     * Arguments are stored in the order RenderLinkedText takes them, with the Composer inserted
     * before changed.
     */
    public LabelLambda(m_2 modifier, String text, Map styles, D_2 style, long size, j1.m_2 color, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.text = text;
        this.styles = styles;
        this.style = style;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        // The int parameter is unused. Bit 0 is set on the captured changed value before s_2.P
        // processes it, and flags is passed on unaltered.
        int changed = s_2.P(this.changed | 1);
        ComposeHelpers.RenderLinkedText(this.modifier, this.text, this.styles, this.style, this.size, this.color, composer, changed, this.flags);

        return Unit.INSTANCE;
    }
}
