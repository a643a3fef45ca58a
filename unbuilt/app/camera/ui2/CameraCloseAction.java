/*
 * Packages a close request as a no-argument function: each invoke hands the recording manager,
 * context and recording state fixed at construction to ComposeHelpers.handleCloseRequest and
 * returns Unit.
 */
package app.camera.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.camera.record.RecordingManager;

import app.ui.util2.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraCloseAction extends k6.i_2 implements Function0 {
    public final int mode;
    public final RecordingManager recordingManager;
    public final Context context;
    public final MutableState recordingState;

    public CameraCloseAction(RecordingManager recordingManager, Context context, MutableState state, int mode) {
        // Arity 0 matches Function0; the owner class, name and signature are passed only to the
        // superclass, and every instance uses the same values.
        super(0, k6.j_2.class, "close", "CameraView$close(Lly/img/camera/record/RecordingManager;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = mode;
        this.recordingManager = recordingManager;
        this.context = context;
        this.recordingState = state;
    }

    @Override
    public final Object invoke() {
        ComposeHelpers.handleCloseRequest(this.recordingManager, this.context, this.recordingState);
        return Unit.INSTANCE;
    }
}
