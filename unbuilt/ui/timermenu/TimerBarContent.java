package ui.timermenu;

import app.timer.option.TimerOption;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.Z_2;

import j6.Function2;

import k6.Lambda;

import kotlin.Unit;

import n0.P_2;
import n0.r_2;
import n0.s_2;

import app.ui.common.f;

/**
 * Composable content for the timer bar with two arguments: the first is cast to r_2 and the second
 * is a Number of flag bits. The mode is fixed at construction.
 */
public final class TimerBarContent extends Lambda implements Function2 {
    public final int mode;
    public final TimerOption config;

    public TimerBarContent(TimerOption timerOption, int mode) {
        super(2);
        this.mode = mode;
        this.config = timerOption;
    }

    // Mode 0 shows the timer's title, any other mode its icon.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerOption config = this.config;
        switch (this.mode) {
            case 0:
                r_2 composer = (r_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Draws unless the flags masked with 11 equal 2 and x() returns true. For example,
                // flags 2 with x() true take the else branch, while flags 3 always draw.
                if ((intValue & 11) != 2 || !composer.x()) {
                    K1_2.b(f.G(config.titleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                r_2 composer2 = (r_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same flag test as mode 0. The icon is drawn only when it passes.
                if ((intValue2 & 11) != 2 || !composer2.x()) {
                    P_2 composeMarker = s_2.a;
                    Z_2.b(config.icon, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
