package app.timeline;

import app.clip.Clip;
import app.common.ValueText;

import kotlin.time.Duration;

/**
 * A clip's span on the timeline as Kotlin durations: Clip keeps its times as the raw values Java
 * sees, which Kotlin code (FlowStep case 12, the timeline) cannot read as durations. Not in the
 * first commit.
 */
public final class ClipSpans {
    private ClipSpans() {
    }

    public static Duration start(Clip clip) {
        return ValueText.durationBox(clip.timeOffset);
    }

    public static Duration length(Clip clip) {
        return ValueText.durationBox(clip.duration);
    }

    public static Duration end(Clip clip) {
        return ValueText.durationBox(ValueText.durationPlus(clip.timeOffset, clip.duration));
    }

    public static Duration trimOffset(Clip clip) {
        return ValueText.durationBox(clip.trimOffset);
    }

    /** The clip's footage length (audio and video), as the raw value Java sees. */
    public static long footage(Clip clip) {
        return ValueText.durationRaw(clip.footageDuration);
    }
}
