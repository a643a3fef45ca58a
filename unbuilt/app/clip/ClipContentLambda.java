/*
 * Two-argument composable callback that calls EditorComposables.ClipContent again with the clip,
 * selection flag, time scale, label, thickness and painter it captured, plus the Composer it
 * receives. flags is passed through P with its lowest bit set, and changedBits is passed through
 * unchanged.
 */
package app.clip;

import D0.L_2;

import adjustment.EditorComposables;

import androidx.compose.runtime.Composer;

import app.timeline.TimeScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClipContentLambda extends Lambda implements Function2 {
    public final Clip clip;
    public final boolean selected;
    public final TimeScale modifier;
    public final String label;
    public final float thickness;
    public final L_2 painter;
    public final int flags;
    public final int changedBits;

    public ClipContentLambda(Clip clip, boolean selected, TimeScale modifier, String label, float thickness, L_2 painter, int flags, int changedBits) {
        super(2);
        this.clip = clip;
        this.selected = selected;
        this.modifier = modifier;
        this.label = label;
        this.thickness = thickness;
        this.painter = painter;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // flags | 1 sets bit 0 before P sees it, so flags of 4 arrive as 5; the other arguments
        // keep the order in which the constructor received them.
        EditorComposables.ClipContent(this.clip, this.selected, this.modifier, this.label, this.thickness, this.painter, composer, n0.s_2.P(this.flags | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
