/*
 * Abstract base that stores minutes, a title resource id and an icon in final fields, each set
 * once by the constructor.
 */
package app.timer.option;

public abstract class TimerOption {
    public final int minutes;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final int titleRes;

    public TimerOption(int minutes, int titleRes, androidx.compose.ui.graphics.vector.ImageVector icon) {
        this.minutes = minutes;
        this.icon = icon;
        this.titleRes = titleRes;
    }
}
