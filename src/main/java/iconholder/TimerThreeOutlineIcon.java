package iconholder;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The 3 s timer option's icon (TimerThreeOption), built once. */
public final class TimerThreeOutlineIcon {
    public static ImageVector timerThreeOutline;

    private TimerThreeOutlineIcon() {
    }
}
