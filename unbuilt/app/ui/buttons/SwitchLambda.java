/*
 * Restarts NavigationBarComposables.navigationItem with the ten values captured at first
 * composition. invoke ignores its int argument, sets bit 0 of the first flag word before passing
 * it through s_2.P, and forwards the second word unchanged.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import y0.m_2;

public final class SwitchLambda
extends Lambda
implements Function2 {
    public final boolean $enabled;
    public final Function0 $onToggle;
    public final Function2 $icon;
    public final m_2 $modifier;
    public final boolean $interactive;
    public final Function2 $overlay;
    public final boolean $selected;
    public final a0.m_2 $interactionSource;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are stored one to one and passed back in the same order, so the positions here
     * must track navigationItem's parameter list.
     */
    public SwitchLambda(boolean bl, Function0 function0, Function2 function2, m_2 modifier, boolean bl2, Function2 function22, boolean bl3, a0.m_2 m_22, int n, int n2) {
        super(2);
        this.$enabled = bl;
        this.$onToggle = function0;
        this.$icon = function2;
        this.$modifier = modifier;
        this.$interactive = bl2;
        this.$overlay = function22;
        this.$selected = bl3;
        this.$interactionSource = m_22;
        this.$$changed = n;
        this.$$changed1 = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        r_2 composer = (r_2)object;
        ((Number)object2).intValue();
        int changed = s_2.P(this.$$changed | 1);
        boolean bl = this.$selected;
        a0.m_2 m_22 = this.$interactionSource;
        // $selected and $interactionSource come after $overlay, matching the constructor order;
        // the composer and both flag words go last.
        NavigationBarComposables.navigationItem(this.$enabled, this.$onToggle, this.$icon, this.$modifier, this.$interactive, this.$overlay, bl, m_22, composer, changed, this.$$changed1);
        return Unit.INSTANCE;
    }
}
