package iconstore;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The 10 s timer option's icon (TimerTenOption), built once. */
public final class TimerTenOutlineIcon {
    public static ImageVector timerTenOutline;

    private TimerTenOutlineIcon() {
    }
}
