package iconcache;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The timer-off option's icon (TimerOffOption), built once. */
public final class TimerOutlineIcon {
    public static ImageVector timerOutline;

    private TimerOutlineIcon() {
    }
}
