/*
 * Captures every argument of EditorUiKt.PropertyPickerSheet and passes them all to it again when v
 * runs; the first argument of v is cast for the call, and the second is read as a number and
 * dropped.
 */
package app.ui.components;

import app.editor.ui.EditorUiKt;

import java.util.List;

import n0.r_2;
import n0.s_2;

public final class ItemLambda extends k6.l_2 implements j6.e_2 {
    public final String title;
    public final int iconRes;
    public final boolean enabled;
    public final List options;
    public final j6.c onClick;

    public final int flags;
    public final int extra;

    public ItemLambda(String title, int iconRes, boolean enabled, List options, j6.c onClick, int flags, int extra) {
        super(2);
        this.title = title;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.options = options;
        this.onClick = onClick;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 forces the low bit on before s_2.P, while extra is passed through unchanged.
        EditorUiKt.PropertyPickerSheet(title, iconRes, enabled, options, onClick, composer, s_2.P(flags | 1), extra);
        return kotlin.Unit.INSTANCE;
    }
}
