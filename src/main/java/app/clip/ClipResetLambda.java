/*
 * Zero-argument callback that closes a resize drag. It resets progressState to 0, then ends the
 * drag through ClipDrag.end with the track editor and the duration and offset states. Next it
 * converts the width held in widthState from pixels to a duration with the time scale. Finally it
 * passes that duration to the callback inside an OnUpdateDuration event.
 */
package app.clip;

import androidx.compose.runtime.MutableState;

import app.editor.state.OnUpdateDuration;
import app.editor.ui2.ComposeUiUtils;
import app.timeline.EngineTrackEditor;
import app.timeline.TimeScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClipResetLambda extends Lambda implements Function0 {
    public final MutableState progressState;
    public final Function1 callback;
    public final TimeScale timeScale;
    public final EngineTrackEditor trackEditor;
    public final MutableState durationState;
    public final MutableState offsetState;
    public final MutableState widthState;

    public ClipResetLambda(
            MutableState progressState,
            Function1 callback,
            TimeScale timeScale,
            EngineTrackEditor trackEditor,
            MutableState durationState,
            MutableState offsetState,
            MutableState widthState) {
        super(0);
        this.progressState = progressState;
        this.callback = callback;
        this.timeScale = timeScale;
        this.trackEditor = trackEditor;
        this.durationState = durationState;
        this.offsetState = offsetState;
        this.widthState = widthState;
    }

    @Override
    public Object invoke() {
        this.progressState.setValue(0.0F);
        ClipDrag.end(this.trackEditor, this.durationState, this.offsetState);
        // The reported length comes from widthState, which is separate from the progressState that
        // was just zeroed.
        float width = ComposeUiUtils.floatOf(this.widthState);
        long duration = this.timeScale.pixelsToDuration(width);
        OnUpdateDuration event = new OnUpdateDuration(duration);
        this.callback.invoke(event);
        return Unit.INSTANCE;
    }
}
