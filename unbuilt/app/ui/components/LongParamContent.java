/*
 * Restartable body that re-runs ToolbarButtons.coloredToggleButton with the modifier, checked
 * flag, callback, enabled flag, long color and content held in its fields. The flags int passed to
 * invoke is unboxed and ignored; changed and defaults come from the fields.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import app.library.ui2.ToolbarButtons;

/**
 * Recomposes a toggle button that also takes a long (color) value.
 */
public final class LongParamContent extends Lambda implements Function2 {

    public final y0.m_2 modifier;

    public final boolean checked;

    public final Function1 onCheckedChange;

    public final boolean enabled;

    public final long color;

    public final Function2 content;

    public final int changed;

    public final int defaults;

    public LongParamContent(
            y0.m_2 modifier, boolean checked, Function1 onCheckedChange, boolean enabled, long color, Function2 content, int changed, int defaults
    ) {
        super(2);
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Number) obj2).intValue();
        // s_2.P receives the stored changed with bit 0 set, the same step BoolParamContent takes
        // through updateChangedFlags; e.g. a stored 4 becomes 5.
        int updatedChanged = s_2.P(this.changed | 1);
        long color = this.color;
        Function2 content = this.content;
        ToolbarButtons.coloredToggleButton(
                this.modifier, this.checked, this.onCheckedChange, this.enabled, color, content, composer, updatedChanged, this.defaults
        );
        return Unit.INSTANCE;
    }
}
