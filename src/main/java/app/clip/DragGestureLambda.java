/*
 * One-argument callback that begins a drag on a clip. It calls ClipDrag.start with the track
 * editor, the duration state, the offset state and a drag mode chosen by mode.
 */
package app.clip;

import androidx.compose.runtime.MutableState;

import app.editor.ui2.OffsetFactory;
import app.text.DragMode;
import app.timeline.EngineTrackEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single class covers two drag callbacks. Mode 0 passes DragMode.Move and any other mode passes
 * DragMode.Trailing to the same ClipDrag.start call.
 */
public final class DragGestureLambda extends Lambda implements Function1 {
    public final int mode;
    public final EngineTrackEditor trackEditor;
    public final MutableState durationState;
    public final MutableState offsetState;

    /**
     * Any mode other than 0, not only 1, selects the trailing drag.
     */
    public DragGestureLambda(EngineTrackEditor trackEditor, MutableState durationState, MutableState offsetState, int mode) {
        super(1);
        this.mode = mode;
        this.trackEditor = trackEditor;
        this.durationState = durationState;
        this.offsetState = offsetState;
    }

    @Override
    public Object invoke(Object offsetArg) {
        switch (this.mode) {
            case 0: {
                long position = OffsetFactory.packedValue(offsetArg);
                // Starts the drag with DragMode.Move; the call is the same as in the default
                // branch except for the mode.
                ClipDrag.start(this.trackEditor, this.durationState, this.offsetState, DragMode.Move);
                return Unit.INSTANCE;
            }
            default: {
                long position = OffsetFactory.packedValue(offsetArg);
                ClipDrag.start(this.trackEditor, this.durationState, this.offsetState, DragMode.Trailing);
                return Unit.INSTANCE;
            }
        }
    }
}
