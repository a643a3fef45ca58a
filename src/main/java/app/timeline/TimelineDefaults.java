/*
 * Shared layout floats and a one-second default duration. The height calculation in DeferredAction
 * reads the track height, small and medium padding, and minZoom.
 */
package app.timeline;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimelineDefaults {

    public static final long defaultDuration = DurationKt.toDuration(1, DurationUnit.SECONDS);
    public static final float defaultTrackHeight = 40.0f;
    public static final float largePadding = 48.0f;
    public static final float mediumPadding = 16.0f;
    public static final float minZoom = 1.0f;
    public static final float smallPadding = 4.0f;
}
