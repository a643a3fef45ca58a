/*
 * Calls TimerOverlayKt.TimerOverlay again with exactly the arguments captured at construction.
 * Only the Composer comes from the call itself; the integer argument is read but not used.
 */
package app.camera.ui2;

import app.timer.TimerOverlayKt;
import app.timer.option.TimerState;

import kotlin.Unit;

public final class TimerOverlayLambda extends k6.l_2 implements j6.e_2 {

    public final y0.m_2 modifier;

    public final long containerColor;

    public final TimerState timerState;

    public final float sizeDp;

    public final float strokeDp;

    public final long progressColor;

    public final long trackColor;

    public final long textColor;

    public final int changed;

    public final int defaults;

    public TimerOverlayLambda(y0.m_2 modifier, long j9, TimerState timerState, float f9, float f10, long j10, long j11, long j12, int i9, int i10) {
        super(2);
        this.modifier = modifier;
        this.containerColor = j9;
        this.timerState = timerState;
        this.sizeDp = f9;
        this.strokeDp = f10;
        this.progressColor = j10;
        this.trackColor = j11;
        this.textColor = j12;
        this.changed = i9;
        this.defaults = i10;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The captured change flags get their lowest bit set before going through n0.s_2.P, while
        // the default mask is passed on unchanged.
        int iP = n0.s_2.P(this.changed | 1);
        long j9 = this.textColor;
        long j10 = this.trackColor;
        // The colours follow the constructor's order: progress, then track, then text.
        TimerOverlayKt.TimerOverlay(this.modifier, this.containerColor, this.timerState, this.sizeDp, this.strokeDp, this.progressColor, j10, j9, (n0.r_2) obj, iP, this.defaults);
        return Unit.INSTANCE;
    }
}
