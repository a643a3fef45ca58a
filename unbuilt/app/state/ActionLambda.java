/*
 * Bundles many UI callbacks into one zero-argument function: the constructor stores a kind, a
 * receiver and a payload, and U switches on the kind, casts receiver and payload to the types that
 * branch needs and runs it. Most branches forward the payload, or an event built from it, to a
 * callback or the editor view model and return Unit. Kinds 1 and 26 return a Float, 2 and 27 an
 * object or null, 19 and the default a Boolean, and 13 a File. Kinds outside 0 to 28 are not
 * rejected; they take the default branch.
 */
package app.state;

import B7.Q_2;

import C7.B_2;

import ui.AdjustmentType;

import app.assets.AssetConfig;
import app.assets.AssetItem;

import app.asset.BlendMode;

import app.camera.CameraResult;
import app.camera.Recording;

import app.ruler.CropUiState;

import app.dialog.DialogState;

import app.editor.flow.DockButton;
import app.editor.flow.DockScope;

import app.editor.handlers.CancelExportAction;
import app.editor.handlers.ShareFileAction;
import app.editor.handlers.FileSuccess;
import app.editor.handlers.ParcelableResult;

import S0.V_2;

import W5.E_2;
import W5.t;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.material3.U0_2;
import androidx.compose.material3.c1_2;
import androidx.compose.material3.h1_2;

import app.editor.ui2.ContextExtensions;
import app.editor.ui2.HeaderState;

import app.upload.result.Cancelled;
import app.upload.result.Failed;

import app.library.ui.LibraryCategory;
import app.library.LibraryEntry;
import app.library.events.EntrySelected;

import app.ui.option.OptionItemData;
import app.options.OptionValue;

import app.paging.AssetListState;

import d0.G_2;
import d0.u_2;
import d0.z_2;

import e0.v_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k6.w_2;

import kotlin.Pair;
import kotlin.Unit;

import ly.img.engine.EngineException;

import n0.O_2;
import n0.Y_2;
import n0.x_2;

import app.editor.state.EditorViewModel;
import app.editor.state.OnChangeBlendMode;
import app.editor.state.OnCropRotate;

import app.pipeline.D_2;
import app.pipeline.L_2;
import app.pipeline.Z_2;

public final class ActionLambda extends k6.l_2 implements j6.a_2 {
    /**
     * Picks the branch of U; receiver and payload must have the types that branch casts them to,
     * or U throws ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ActionLambda(Object receiver, int kind, Object payload) {
        // Arity 0, because U takes no arguments and reads everything from the three fields.
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object U() {
        switch (this.kind) {
            case 0:
                // The state is computed from the payload on every call and replaces whatever the
                // receiver's X held.
                ScreenState newState = ((FocusTargetNode) this.payload).computeState();
                ((w_2) this.receiver).X = newState;
                return Unit.INSTANCE;
            case 1:
                B_2 configFlag = (B_2) this.receiver;
                // When configFlag.a.a() is false, the integer from a.a.a() is added to a.a.d()
                // divided by 100000, so 3 and 25000 give 3.0 + 0.25 = 3.25. When it is true, the
                // result is the payload's f() plus 1.
                float value = configFlag.a.a() ? ((C7.p_2) this.payload).f() + 1.0f : ((float) configFlag.a.a.a()) + ((float) configFlag.a.a.d()) / 100000.0f;
                return Float.valueOf(value);
            case 2:
                // A non-null receiver is returned as is; only a null one falls back to the
                // payload's coordinates, and null coordinates give a null result.
                Object colorValue = (C0.d_2) this.receiver;
                if (colorValue == null) {
                    Q0.q_2 coordinates = ((D7.j_2) this.payload).d();
                    colorValue = coordinates != null ? E_2.V(k4.c.D(coordinates.N())) : null;
                }
                return colorValue;
            case 3:
                // The payload function runs only while the receiver's Y value is false; a null
                // payload is allowed and then nothing runs.
                if (!((Boolean) ((E7.Q_2) this.receiver).Y.getValue()).booleanValue()) {
                    j6.a_2 function = (j6.a_2) this.payload;
                    if (function != null) {
                        function.U();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((DockButton) this.receiver).initializer.d((DockScope) this.payload);
                return Unit.INSTANCE;
            case 5:
                ((j6.c) this.receiver).d((app.timer.option.TimerOption) this.payload);
                return Unit.INSTANCE;
            case 6:
                // Set to false first, so the flag is cleared even when there is no item to remove.
                O_2 state = (O_2) this.payload;
                Boolean value2 = Boolean.FALSE;
                state.setValue(value2);
                app.timer.option.CameraViewModel viewModel = (app.timer.option.CameraViewModel) this.receiver;
                Recording item = (Recording) W5.n_2.h0(viewModel.getState().recordings);
                // A null item leaves the recordings and the duration unchanged.
                if (item != null) {
                    List durationsAfter = W5.n_2.X(viewModel.getState().recordings);
                    long newDuration = app.timer.option.CameraViewModel.calculateDuration(viewModel, durationsAfter, 2);
                    // The shortened list and its duration are stored before the handler, which
                    // takes the view model and the removed item, is passed to D_2.u.
                    viewModel.setState(app.timer.option.RecordingStateFactory.copy(viewModel.getState(), null, durationsAfter, newDuration, viewModel.describeDuration(newDuration), null, 17));
                    D_2.u(Z_2.X, L_2.b, 0, new app.timer.option.Handler(viewModel, item, null), 2);
                }
                return Unit.INSTANCE;
            case 7:
                Intent result = new Intent();
                // The recordings are copied into a new ArrayList, so later state changes do not
                // alter the returned result.
                CameraResult cameraResult = new CameraResult(new ArrayList((Collection) ((app.timer.option.RecordingStateFactory) this.payload).recordings));
                result.putExtra("imgly_camera_result", cameraResult);
                Activity requireActivity = ContextExtensions.findActivity((Context) this.receiver);
                // A context with no reachable activity throws here, and no result is set.
                if (requireActivity == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                } else {
                    // -1 is Activity.RESULT_OK; setting it before finish makes it the result the
                    // launching activity receives.
                    requireActivity.setResult(-1, result);
                    requireActivity.finish();
                    return Unit.INSTANCE;
                }
            case 8:
                // CancelExportAction is sent first and the Failed event carrying the engine
                // exception second, both to the same view model.
                CancelExportAction cancelExportAction = CancelExportAction.INSTANCE;
                EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                editorViewModel.onEvent(cancelExportAction);
                editorViewModel.onEvent(new Failed((EngineException) this.payload));
                return Unit.INSTANCE;
            case 9:
                // The flag is cleared before Cancelled is sent, on every call, with no check of
                // its current value.
                O_2 cancelState = (O_2) this.payload;
                Boolean falseCancel = Boolean.FALSE;
                cancelState.setValue(falseCancel);
                Cancelled cancelledEvent = new Cancelled();
                ((EditorViewModel) this.receiver).onEvent(cancelledEvent);
                return Unit.INSTANCE;
            case 10:
                // The payload must be a FileSuccess; only its file and MIME type travel on, inside
                // a new ShareFileAction.
                ParcelableResult result2 = (ParcelableResult) (FileSuccess) this.payload;
                ShareFileAction shareAction = new ShareFileAction(result2.file, result2.mimeType);
                ((EditorViewModel) this.receiver).onEvent(shareAction);
                return Unit.INSTANCE;
            case 11:
                A0.e_2 drawModifier = (A0.e_2) (y0.k_2) this.receiver;
                S0.d_2 params = (S0.d_2) this.payload;
                k6.k_2.f(params, "params");
                A0.c drawResult = drawModifier.X;
                drawResult.X = params;
                // Y is reset to null before the receiver's Y.d runs, so only a value written
                // during this call passes the check below; if none is written, U throws
                // IllegalStateException.
                drawResult.Y = null;
                drawModifier.Y.d(drawResult);
                if (drawResult.Y == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
                } else {
                    return Unit.INSTANCE;
                }
            case 12:
                ((V_2) this.receiver).S0((D0.r_2) this.payload);
                return Unit.INSTANCE;
            case 13:
                Context context = (Context) this.receiver;
                k6.k_2.e(context, "applicationContext");
                T1.b_2 preferences = (T1.b_2) this.payload;
                // The payload's name goes through two k6.k_2.k calls to form the child path, and
                // the File is placed under the application context's files directory; this branch
                // returns that File, not Unit.
                String name = preferences.a;
                k6.k_2.f(name, "name");
                String fileName = k6.k_2.k(".preferences_pb", name);
                k6.k_2.f(fileName, "fileName");
                File dataStoreFile = new File(context.getApplicationContext().getFilesDir(), k6.k_2.k(fileName, "datastore/"));
                return dataStoreFile;
            case 14:
                LibraryCategory category = (LibraryCategory) this.payload;
                ((j6.c) this.receiver).d(category);
                return Unit.INSTANCE;
            case 15:
                ((w6.h_2) this.receiver).n(this.payload);
                return Unit.INSTANCE;
            case 16:
                OptionValue entry = ((OptionItemData) this.payload).value;
                ((j6.c) this.receiver).d(entry);
                return Unit.INSTANCE;
            case 17:
                LibraryEntry entry2 = (LibraryEntry) this.payload;
                EntrySelected sideEffect = new EntrySelected(entry2);
                ((j6.c) this.receiver).d(sideEffect);
                return Unit.INSTANCE;
            case 18:
                // The payload is cast through AssetConfig to AssetItem, so it must be an
                // AssetItem; only its name is passed on.
                AssetItem asset = (AssetItem) (AssetConfig) this.payload;
                String assetName = asset.name;
                ((b.i_2) this.receiver).y(assetName);
                return Unit.INSTANCE;
            case 19:
                AssetListState listState = (AssetListState) this.receiver;
                // Stays false whenever pagination reports it cannot load more, and the payload is
                // then never read.
                boolean shouldLoadMore = false;
                if (listState.pagination.canLoadMore) {
                    G_2 stage = (G_2) this.payload;
                    z_2 lastItem = (z_2) W5.n_2.h0(((u_2) stage.b.getValue()).b());
                    // With no last item, the index falls back to -9. If d() returns 20, a last
                    // index of 14 or more gives true and 13 gives false.
                    int lastIndex = lastItem != null ? lastItem.b : -9;
                    if (lastIndex >= ((u_2) stage.b.getValue()).d() - 6) {
                        shouldLoadMore = true;
                    }
                }
                return Boolean.valueOf(shouldLoadMore);
            case 20:
                LibraryCategory category3 = ((HeaderState) this.payload).category;
                ((j6.c) this.receiver).d(category3);
                return Unit.INSTANCE;
            case 21:
                OnCropRotate cropRotateAction = new OnCropRotate(((CropUiState) this.payload).angle);
                ((j6.c) this.receiver).d(cropRotateAction);
                return Unit.INSTANCE;
            case 22:
                AdjustmentType adjustmentType = (AdjustmentType) this.payload;
                ((j6.c) this.receiver).d(adjustmentType);
                return Unit.INSTANCE;
            case 23:
                // Same guard as kind 3: onClosed, which may be null, runs only while the
                // receiver's Y value is false.
                if (!((Boolean) ((U0_2) this.receiver).Y.getValue()).booleanValue()) {
                    j6.a_2 onClosed = (j6.a_2) this.payload;
                    if (onClosed != null) {
                        onClosed.U();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                androidx.compose.material3.O_2 fontMediaTracker = (androidx.compose.material3.O_2) this.payload;
                Object prevTypeface = fontMediaTracker.a;
                h1_2 currentTypeface = (h1_2) this.receiver;
                // Nothing happens when the receiver and the payload's a compare equal through
                // k6.k_2.b; otherwise t.V is called on the payload's b with a c1_2 wrapping the
                // receiver, and then q may run.
                if (!k6.k_2.b(currentTypeface, prevTypeface)) {
                    t.V(fontMediaTracker.b, new c1_2(currentTypeface, 1));
                    Y_2 scope = fontMediaTracker.c;
                    // Either the scope or its b may be null, and either null skips the q call.
                    if (scope != null) {
                        x_2 invalidationSource = scope.b;
                        if (invalidationSource != null) {
                            invalidationSource.q(scope, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Pair pair = (Pair) this.payload;
                // Only the pair's first element is used, and it must be a BlendMode.
                Object newBlendMode = pair.getFirst();
                OnChangeBlendMode blendModeAction = new OnChangeBlendMode((BlendMode) newBlendMode);
                ((j6.c) this.receiver).d(blendModeAction);
                return Unit.INSTANCE;
            case 26:
                v_2 styleType = (v_2) this.receiver;
                // Same shape as kind 1: the payload's f() plus 1 when a() is true, otherwise the
                // receiver's e().
                return Float.valueOf(styleType.a() ? ((e0.p_2) this.payload).f() + 1.0f : styleType.e());
            case 27:
                Object colorValue2 = (C0.d_2) this.receiver;
                // Same fallback as kind 2, reading the coordinates from a different payload type.
                if (colorValue2 == null) {
                    Q0.q_2 coordinates = ((f0.g_2) this.payload).d();
                    colorValue2 = coordinates != null ? E_2.V(k4.c.D(coordinates.N())) : null;
                }
                return colorValue2;
            case 28:
                f3.K_2 navigatorState = (g3.h_2) this.receiver;
                f3.i_2 backStackEntry = (f3.i_2) this.payload;
                k6.k_2.f(backStackEntry, "backStackEntry");
                navigatorState.b().e(backStackEntry, false);
                return Unit.INSTANCE;
            default:
                // Every kind not listed above reaches this branch, so the payload must then be a
                // DialogState; the branch returns the k6.k_2.b comparison of the receiver and the
                // current selection as a Boolean.
                DialogState dialog = (DialogState) this.payload;
                Object selected = dialog.selection.getValue();
                return Boolean.valueOf(k6.k_2.b(this.receiver, selected));
        }
    }
}
