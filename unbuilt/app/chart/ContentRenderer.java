/*
 * Two-argument function that composes a confirmation dialog from two captured actions: kind 0
 * calls ComposeHelpers.showConfirmDialog and any other kind calls ComposeUiHelpers.ConfirmDialog.
 */
package app.chart;

import app.editor.ui.ComposeUiHelpers;

import app.ui.util2.ComposeHelpers;

import kotlin.Unit;

public final class ContentRenderer extends k6.l_2 implements j6.e_2 {
    public final j6.a_2 first;
    public final int kind;
    public final j6.a_2 second;
    public final int stackSize;

    public ContentRenderer(j6.a_2 function0, j6.a_2 function02, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = function0;
        this.second = function02;
        this.stackSize = i;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n0.r_2 composer = (n0.r_2) obj;
        ((Number) obj2).intValue();
        // The int argument is ignored; stackSize with bit 0 set, for example 6 becoming 7, is
        // passed through n0.s_2.P and forwarded.
        int updateChangedFlags = n0.s_2.P(this.stackSize | 1);
        switch (this.kind) {
            case 0:
                ComposeHelpers.showConfirmDialog(this.first, this.second, composer, updateChangedFlags);
                break;
            default:
                ComposeUiHelpers.ConfirmDialog(this.first, this.second, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
