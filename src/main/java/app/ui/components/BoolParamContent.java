/*
 * Restartable body that re-runs ToolbarButtons.ToggleButton with the arguments held in its fields.
 * invoke takes the Composer and a flags int, unboxes that int and ignores it, and forwards the
 * stored changed and defaults instead.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.library.ui2.ToolbarButtons;

/**
 * Recomposes a toggle button.
 */
public final class BoolParamContent extends Lambda implements Function2 {

    public final boolean checked;

    public final Function1 onCheckedChange;

    public final boolean enabled;

    public final Function2 content;

    public final int changed;

    public final int defaults;

    public BoolParamContent(boolean checked, Function1 onCheckedChange, boolean enabled, Function2 content, int changed, int defaults) {
        super(2);
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored changed before updateChangedFlags sees it, so the
        // forwarded flags never depend on the int given to invoke; e.g. a stored 6 goes in as 7.
        // defaults passes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean enabled = this.enabled;
        Function2 content = this.content;
        ToolbarButtons.ToggleButton(
                this.checked, this.onCheckedChange, enabled, content, composer, updatedChanged, this.defaults
        );
        return Unit.INSTANCE;
    }
}
