package app.clip;

import androidx.compose.runtime.MutableState;

import app.text.DragMode;
import app.timeline.EngineTrackEditor;
import app.timeline.PlayerController;

/**
 * The start and end of a timeline clip's drag (DragGestureLambda, ClipLayoutLambda,
 * ClipResetLambda). Not in the first commit; written from those callers. While a clip is dragged,
 * playback pauses, as while the tracks are scrolled (ToggleSyncEffect), and dragState holds the
 * drag's mode; the end clears it and resumes playback if it played before.
 */
public final class ClipDrag {
    private ClipDrag() {
    }

    public static void start(EngineTrackEditor trackEditor, MutableState dragState, MutableState wasPlaying, DragMode mode) {
        PlayerController player = trackEditor.gestureHandler;
        wasPlaying.setValue(Boolean.valueOf(player.isPlaying()));
        player.pause();
        dragState.setValue(mode);
    }

    public static void end(EngineTrackEditor trackEditor, MutableState dragState, MutableState wasPlaying) {
        dragState.setValue(null);
        if (Boolean.TRUE.equals(wasPlaying.getValue())) {
            trackEditor.gestureHandler.play();
        }
    }
}
