package androidx.compose.material3;

import androidx.compose.runtime.MutableState;

import app.text.DragMode;
import app.timeline.EngineTrackEditor;
import app.timeline.PlayerController;

/**
 * The project's own start (b) and end (a) of a timeline clip's drag, under the name its callers
 * give (DragGestureLambda, ClipLayoutLambda, ClipResetLambda; not material3's). Not in the first
 * commit; written from those callers. While a clip is dragged, playback pauses, as while the
 * tracks are scrolled (ToggleSyncEffect), and dragState holds the drag's mode; the end clears it
 * and resumes playback if it played before.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static void b(EngineTrackEditor trackEditor, MutableState dragState, MutableState wasPlaying, DragMode mode) {
        PlayerController player = trackEditor.gestureHandler;
        wasPlaying.setValue(Boolean.valueOf(player.isPlaying()));
        player.pause();
        dragState.setValue(mode);
    }

    public static void a(EngineTrackEditor trackEditor, MutableState dragState, MutableState wasPlaying) {
        dragState.setValue(null);
        if (Boolean.TRUE.equals(wasPlaying.getValue())) {
            trackEditor.gestureHandler.play();
        }
    }
}
