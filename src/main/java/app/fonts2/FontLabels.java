package app.fonts2;

import app.common.ValueText;

import java.util.Locale;

import kotlin.time.DurationUnit;

/**
 * The timeline's time labels: a duration as minutes and seconds ("0:05"), with tenths of a second
 * when asked ("0:05.2", the trim handles' label while dragging). Not in the first commit.
 */
public final class FontLabels {
    private FontLabels() {
    }

    public static String formatDuration(boolean withTenths, long duration) {
        double seconds = Math.max(0.0, ValueText.durationToDouble(duration, DurationUnit.SECONDS));
        int tenths = (int) Math.floor(seconds * 10.0 + 1e-6);
        int whole = tenths / 10;
        String label = String.format(Locale.ROOT, "%d:%02d", whole / 60, whole % 60);
        return withTenths ? label + "." + (tenths % 10) : label;
    }
}
