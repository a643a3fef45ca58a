package playback;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Playback constants of the editor. Not in the first commit; written from its caller
 * (EditorViewModel.handleOperation, which keeps the playhead this far inside a clip it seeks
 * into). The value is not in the first commit: one frame at 30 fps is assumed.
 */
public final class PlaybackDefaults {
    public static final long SEEK_MARGIN = DurationKt.toDuration(1.0 / 30, DurationUnit.SECONDS);

    private PlaybackDefaults() {
    }
}
