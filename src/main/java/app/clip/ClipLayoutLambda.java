package app.clip;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.editor.state.OnUpdateTimeOffset;
import app.editor.ui2.ComposeUiUtils;
import app.timeline.EngineTrackEditor;
import app.timeline.TimeScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Two lambdas shared this class (mode 1 is left out: README, dropped cases). mode is fixed by the constructor, and the untyped slots first to
 * fifth are cast back in invoke to the types that constructor stored. Mixing them up throws
 * ClassCastException.
 */
public final class ClipLayoutLambda extends Lambda implements Function0 {
    public final int mode;
    public final Object first;
    public final Function1 callback;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Refreshes the track and reports the new time offset
    public ClipLayoutLambda(
            Function1 callback,
            TimeScale timeScale,
            EngineTrackEditor trackEditor,
            MutableState durationState,
            MutableState offsetState,
            MutableState widthState) {
        super(0);
        // Mode 0 slots: first is the TimeScale, second the editor, third the duration state,
        // fourth the offset state, fifth the width state.
        this.mode = 0;
        this.callback = callback;
        this.first = timeScale;
        this.second = trackEditor;
        this.third = durationState;
        this.fourth = offsetState;
        this.fifth = widthState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            default: {
                ClipDrag.end(
                        (EngineTrackEditor) this.second,
                        (MutableState) this.third,
                        (MutableState) this.fourth
                );
                // The track update runs first. The offset reported afterwards is the current
                // widthState value converted through the time scale.
                float progress = ComposeUiUtils.progress((MutableState) this.fifth);
                long duration = ((TimeScale) this.first).pixelsToDuration(progress);
                OnUpdateTimeOffset event = new OnUpdateTimeOffset(duration);
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
