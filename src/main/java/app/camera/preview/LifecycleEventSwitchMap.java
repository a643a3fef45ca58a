/*
 * Maps each lifecycle event ordinal to a switch case number.
 */
package app.camera.preview;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    // Case indices for switching over lifecycle events.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            // Events other than ON_PAUSE (1) and ON_RESUME (2) keep 0; a missing constant is
            // skipped instead of failing class setup.
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
