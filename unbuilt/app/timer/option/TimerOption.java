package app.timer.option;

/**
 * Subclasses fix minutes per option: 0 for off, 3 or 10.
 */
public abstract class TimerOption {
    public final int minutes;
    public final H0.d_2 icon;

    public final int titleRes;

    public TimerOption(int minutes, int titleRes, H0.d_2 icon) {
        this.minutes = minutes;
        this.icon = icon;
        this.titleRes = titleRes;
    }
}
