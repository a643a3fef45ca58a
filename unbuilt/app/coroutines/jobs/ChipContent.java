/*
 * Composable lambda that stores the arguments of one EditorHelpersKt.IconButtonWithColor call and
 * replays that call with the composer it is given, so the same label, icon, colors and click
 * handler are used each time.
 */
package app.coroutines.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;
import n0.s_2;

import app.editor.util.EditorHelpersKt;

import y0.m_2;

public final class ChipContent extends Lambda implements Function2 {
    /**
     * Flags value captured from the original call; invoke sets its lowest bit before passing it
     * through s_2.P.
     */
    public final int changed;
    public final H0.d_2 contentColor;
    public final int flags;
    public final m_2 icon;
    public final int labelRes;
    public final Function0 onClick;
    public final long tint;

    public ChipContent(int labelRes, m_2 icon, H0.d_2 contentColor, long tint, Function0 onClick, int changed, int flags) {
        super(2);
        this.labelRes = labelRes;
        this.icon = icon;
        this.contentColor = contentColor;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, a captured changed of 4 becomes 5 before s_2.P.
        int intValue = s_2.P(this.changed | 1);
        Function0 onClick = this.onClick;
        EditorHelpersKt.IconButtonWithColor(this.labelRes, this.icon, this.contentColor, this.tint, onClick, composer, intValue, this.flags);
        return Unit.INSTANCE;
    }
}
