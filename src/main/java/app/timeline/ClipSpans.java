package app.timeline;

import app.clip.Clip;
import app.common.ValueText;

import kotlin.time.Duration;

/**
 * A clip's times for Kotlin code (FlowStep case 12, the timeline): Clip keeps them as the raw
 * values Java sees, which Kotlin cannot read as durations. Not in the first commit.
 */
public final class ClipSpans {
    private ClipSpans() {
    }

    /** Where the clip ends on the timeline: its start plus its length. */
    public static Duration end(Clip clip) {
        return ValueText.durationBox(ValueText.durationPlus(clip.timeOffset, clip.duration));
    }

    /** The clip's footage length (audio and video), as the raw value Java sees. */
    public static long footage(Clip clip) {
        return ValueText.durationRaw(clip.footageDuration);
    }
}
