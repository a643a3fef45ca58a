package app.timeline;

import Y0.C_2;

public abstract class TimelineDefaults {

    /**
     * One second is the default clip duration. DeferredAction sizes the timeline from the height
     * and paddings below.
     */
    public static final long defaultDuration = C_2.c0(1, t6.c.SECONDS);
    public static final float defaultTrackHeight = 40.0f;
    public static final float largePadding = 48.0f;
    public static final float mediumPadding = 16.0f;
    public static final float minZoom = 1.0f;
    public static final float smallPadding = 4.0f;
}
