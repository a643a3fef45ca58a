/*
 * Packs several UI callbacks into one zero-argument Kotlin function: the constructor stores a
 * kind, a receiver and a payload, and invoke switches on the kind, casts the other two and runs
 * that action, returning Unit. Kinds 4, 5, 9, 10 and 14 forward to a callback or the editor view
 * model, kind 6 drops the last camera recording, and kind 7 finishes the activity with the
 * recordings. Other kinds throw only when invoked, not when constructed.
 */
package app.state;

import app.editor.flow.DockButton;
import app.editor.flow.DockScope;
import app.editor.handlers.FileSuccess;
import app.editor.handlers.ShareFileAction;
import app.editor.state.EditorViewModel;
import app.library.ui.SectionsDefaults;
import app.upload.result.Cancelled;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.camera.CameraResult;
import app.camera.Recording;
import app.camera.record.RecordingManager;
import app.text.input.TextInputBridge;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import timeline.UriAssetRef;

// Piece: the dock button's click (kind 4); the video export dialog's cancel and close (kind 9) and
// share (kind 10); an asset row's "more" card's click (kind 14); the camera's timer pick (kind 5), its
// delete-last-clip confirmation (kind 6) and its done (kind 7); the whole merged class is still in unbuilt/.
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; receiver and payload must have the types that branch casts them
     * to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ActionLambda(Object receiver, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((DockButton) this.receiver).initializer.invoke((DockScope) this.payload);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.receiver).invoke((app.timer.option.TimerOption) this.payload);
                return Unit.INSTANCE;
            case 6: {
                // Set to false before the recordings are read, so the flag is cleared even when
                // there is nothing to remove.
                MutableState state = (MutableState) this.payload;
                Boolean value2 = Boolean.FALSE;
                state.setValue(value2);
                // The whole names the view model app.timer.option.CameraViewModel: it is the camera's RecordingManager.
                RecordingManager viewModel = (RecordingManager) this.receiver;
                // lastOrNull gives null for an empty list, and then only the flag changes.
                Recording item = (Recording) kotlin.collections.CollectionsKt.lastOrNull(viewModel.getState().recordings);
                if (item != null) {
                    List durationsAfter = kotlin.collections.CollectionsKt.dropLast(viewModel.getState().recordings, 1);
                    long newDuration = viewModel.calculateDuration(durationsAfter);
                    // The shortened list and its recomputed duration are stored before any cleanup
                    // is launched.
                    viewModel.setState(app.timer.option.RecordingStateFactory.copy(viewModel.getState(), null, durationsAfter, newDuration, viewModel.describeDuration(newDuration), null, 17));
                    // Only the URIs of the removed recording's videos are collected; the
                    // recordings left in the state are not touched.
                    List videos = new ArrayList();
                    for (Object video : item.videos) {
                        videos.add(((UriAssetRef) video).uri);
                    }
                    // launch does not wait, so invoke returns Unit at once while the handler runs
                    // on the IO dispatcher.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new app.timer.option.Handler(videos));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Intent result = new Intent();
                // The recordings are copied into a new ArrayList, so the result keeps the list as
                // it is now.
                CameraResult cameraResult = new CameraResult(new ArrayList((Collection) ((app.timer.option.RecordingStateFactory) this.payload).recordings));
                result.putExtra("imgly_camera_result", cameraResult);
                // A context with no reachable activity throws IllegalStateException here, and no
                // result is set.
                Activity requireActivity = TextInputBridge.findActivity((Context) this.receiver);
                if (requireActivity == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    // -1 is Activity.RESULT_OK; setting it before finish makes it the result the
                    // launching activity receives.
                    requireActivity.setResult(-1, result);
                    requireActivity.finish();
                    return Unit.INSTANCE;
                }
            }
            case 9:
                // The flag is cleared and Cancelled sent on every call, with no check of the
                // flag's current value.
                MutableState cancelState = (MutableState) this.payload;
                Boolean falseCancel = Boolean.FALSE;
                cancelState.setValue(falseCancel);
                Cancelled cancelledEvent = new Cancelled();
                ((EditorViewModel) this.receiver).send(cancelledEvent);
                return Unit.INSTANCE;
            case 10:
                // Only the payload's file and MIME type travel on, inside a new ShareFileAction.
                FileSuccess result2 = (FileSuccess) this.payload;
                ShareFileAction shareAction = new ShareFileAction(result2.file, result2.mimeType);
                ((EditorViewModel) this.receiver).send(shareAction);
                return Unit.INSTANCE;
            case 14:
                // The whole casts the payload to LibraryCategory; its one caller, MenuLambda tag 1 (an
                // asset row's "more" card), hands over the section's contents, which the callback
                // drills into.
                SectionsDefaults category = (SectionsDefaults) this.payload;
                ((Function1) this.receiver).invoke(category);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is not in the build");
        }
    }
}
