/*
 * Re-runs one of two menu item composables with the arguments it captured, picked by which
 * constructor built it. The String constructor sets variant 1 and forwards to A.l_2.g; the H0.d_2
 * constructor sets variant 0 and forwards to ToolbarButtons.MenuButton. Both paths OR 1 into their
 * flags value and pass it through s_2.P before the call.
 */
package app.sidemenu;

import k6.l_2;

import kotlin.Unit;

import n0.r_2;
import n0.s_2;

import app.library.ui2.ToolbarButtons;

public final class SideMenuItemContent extends l_2 implements j6.e_2 {
    // Selects which of the merged lambda bodies runs in v()
    public final int variant;
    public final Object $content;
    public final int $index;
    public final int $$changed;
    public final boolean $enabled;
    public final boolean $selected;
    public final V5.a_2 $onAction;
    public final int $$changed1;

    /**
     * Variant 1 puts changed in $$changed and defaults in $$changed1, which is the reverse of the
     * other constructor's slot use.
     */
    public SideMenuItemContent(String content, int index, boolean enabled, boolean selected, j6.c onAction, int changed,
            int defaults) {
        super(2);
        this.variant = 1;
        this.$content = content;
        this.$index = index;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    /**
     * Variant 0 puts the int value in $$changed, which MenuButton receives as its third argument.
     * It puts changed in $$changed1, which becomes the flags.
     */
    public SideMenuItemContent(H0.d_2 content, int index, int value, boolean enabled, boolean selected,
            j6.a_2 onAction, int changed) {
        super(2);
        this.variant = 0;
        this.$content = content;
        this.$index = index;
        this.$$changed = value;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onAction = onAction;
        this.$$changed1 = changed;
    }

    @Override
    public final Object v(Object o, Object o1) {
        int variant = this.variant;
        r_2 composer = (r_2) o;
        switch (variant) {
            case 0:
                {
                    int updatedChanged = s_2.P($$changed1 | 1);
                    ToolbarButtons.MenuButton((H0.d_2) $content, $index, $$changed, $enabled, $selected,
                            (j6.a_2) $onAction, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = s_2.P($$changed | 1);
                    A.l_2.g((String) $content, $index, $enabled, $selected, (j6.c) $onAction, composer,
                            updatedChanged, $$changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
