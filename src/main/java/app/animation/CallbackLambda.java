package app.animation;

import app.library.model.WrappedAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Collections;

import app.camera.Recording;
import app.camera.record.RecordingManager;
import app.timer.option.Handler;
import app.timer.option.RecordingStateFactory;
import app.timer.option.TimestampBase;
import app.timer.option.TimestampEntry;
import app.timer.option.UriTimestampEntry;
import app.timer.option.UriTimestampRecord;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import recording.DefaultTimestampStrategy;
import recording.TimestampValue;
import timeline.UriAssetRef;

/*
 * Build piece of CallbackLambda: case 15, the library screen's asset click (LibraryPanelLambda); case 9,
 * the camera recorder's events (RecordingManager, which the whole names CameraViewModel; a recorded clip,
 * which it names AssetsAtTimestamp of UriAssetRef, is app.camera.Recording; the failed clip's file is
 * deleted by the Handler that deletes dropped clips, which it names TimerSuspendLambda). The
 * whole class, with its other cases, stands in unbuilt/app/animation/CallbackLambda.java.
 */
/** Single-argument callback shared by many call sites; {@code switchIndex} selects the body. */
public final class CallbackLambda extends Lambda implements Function1 {

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (switchIndex) {
            case 15: {
                WrappedAsset wrappedAsset = (WrappedAsset) p1;
                Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
                ((Function1) this.receiver).invoke(wrappedAsset);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                TimestampBase timestampBase = (TimestampBase) p1;
                Intrinsics.checkNotNullParameter(timestampBase, "status");
                RecordingManager viewModel = (RecordingManager) this.receiver;
                // The instanceof checks run in this order, and a status that matches none of them
                // leaves the state unchanged.
                if (timestampBase instanceof UriTimestampEntry) {
                    viewModel.setState(RecordingStateFactory.copy(viewModel.getState(), null, null, viewModel.nextTimestamp(), false, DefaultTimestampStrategy.INSTANCE, 11));
                    // The state is updated before the deletion is started, so the
                    // launched work sees the new timestamp.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new Handler(Collections.singletonList(((UriTimestampEntry) timestampBase).uri)));
                }
                else if (timestampBase instanceof UriTimestampRecord) {
                    // The next timestamp is computed before the copy and passed both as the seek
                    // value and to hasTimestamp, so both agree.
                    long seekB = viewModel.nextTimestamp();
                    viewModel.setState(RecordingStateFactory.copy(viewModel.getState(), null, kotlin.collections.CollectionsKt.plus((Collection) viewModel.getState().recordings, new Recording(Collections.singletonList(new UriAssetRef(((UriTimestampRecord) timestampBase).uri)), timestampBase.timestamp)), seekB, viewModel.hasTimestamp(seekB), DefaultTimestampStrategy.INSTANCE, 1));
                }
                else if (timestampBase instanceof TimestampEntry) {
                    long seekB = viewModel.nextTimestamp();
                    // The captured flag is shared across calls. Once a TimestampEntry finds
                    // hasTimestamp true, later entries stop changing the state, but refresh still
                    // runs every time the check passes.
                    Ref.BooleanRef finished = (Ref.BooleanRef) this.captured;
                    if (!finished.element) {
                        viewModel.setState(RecordingStateFactory.copy(viewModel.getState(), null, null, seekB, false, new TimestampValue(timestampBase.timestamp), 11));
                    }
                    if (viewModel.hasTimestamp(seekB)) {
                        finished.element = true;
                        viewModel.refresh();
                    }
                }

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallbackLambda case " + switchIndex + " is not in the build piece.");
        }
    }

    public CallbackLambda(Object receiver, int switchIndex, Object captured) {
        // Arity 1 matches Function1; the switch index and both captured objects are fixed for the
        // lifetime of the instance.
        super(1);
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    public final int switchIndex;
    public final Object receiver;
    public final Object captured;
}
