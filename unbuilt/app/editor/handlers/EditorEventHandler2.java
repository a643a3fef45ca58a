/*
 * Routes one-argument editor callbacks into an EditorViewModel. Each instance is built with a view
 * model and a case number, and invoke casts its single argument to the type that case expects.
 * Depending on the case, it dispatches an event through dispatchEvent, calls a view-model method,
 * updates view-model fields or state flows, edits engine blocks, or passes a continuation or job
 * object to app.pipeline.D_2.u. Several cases share view-model fields: currentInsets,
 * selectionTop, isReady and previousSelection are read in one case and written in another. Any
 * exception from any case leaves invoke unchanged through sneakyThrow.
 */
package app.editor.handlers;

import adjustment.ComposeComponents;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.asset.BlockKind;
import app.asset.Engine;
import app.asset.FillKind;
import app.camera.PhotoCapture;
import app.camera.VideoCapture;
import app.catalog.ui.ContentLambda;
import app.editor.layout.Insets;
import app.editor.state.CanvasMoveEvent;
import app.editor.state.CollectEditorStateContinuation;
import app.editor.state.CollectLayerSuspend;
import app.editor.state.CombineEditorFlagsSuspend;
import app.editor.state.CropSize;
import app.editor.state.DecrementEvent;
import app.editor.state.DelayThenInvokeJob;
import app.editor.state.EditorPagesState;
import app.editor.state.EditorUiViewState;
import app.editor.state.EditorViewModel;
import app.editor.state.EmitCurrentStateSuspend;
import app.editor.state.ErrorEvent;
import app.editor.state.ErrorReportCoroutine;
import app.editor.state.ExitWithThrowable;
import app.editor.state.HistoryEnabledChange;
import app.editor.state.KeyboardHeightChangeEvent;
import app.editor.state.LaunchContractResultEvent;
import app.editor.state.LaunchGetContentEvent;
import app.editor.state.LoadSceneStateEvent;
import app.editor.state.LoadThumbnailJob;
import app.editor.state.NextPageEvent;
import app.editor.state.ObserveEditorStateSuspend;
import app.editor.state.ObserveFlagContinuation;
import app.editor.state.ObserveSelectionContinuation;
import app.editor.state.OnAddPage;
import app.editor.state.OnBottomSheetHeightChange;
import app.editor.state.OnCreateSceneContinuation;
import app.editor.state.OnOpenSettings;
import app.editor.state.OnPage;
import app.editor.state.OnPagesModePageBind;
import app.editor.state.OnPagesModePageSelectionChange;
import app.editor.state.OnSystemCameraClick;
import app.editor.state.OnUpdateBottomInset;
import app.editor.state.OnVideoCameraClick;
import app.editor.state.OptionClickEvent;
import app.editor.state.Page;
import app.editor.state.ReadyEvent;
import app.editor.state.RedoEvent;
import app.editor.state.ShutdownEvent;
import app.editor.state.ToolbarHiddenEvent;
import app.editor.state.UriImportHandler;
import app.editor.util.EditorHelpersKt;
import app.editor.ui2.ClampUtils;
import app.editor.ui2.ComposeUtils;
import app.editor.ui2.EditorUiKt;
import app.engine.EngineChecks;
import app.engine.nativecalls.BlockPropertyApi;
import app.picker.ActionWithMode;
import app.timeline.EngineTrackEditor;
import app.timeline.gesture.GestureHandler;
import app.ui.option.OptionItem;
import app.ui.option.TypeItem;
import app.upload.result.Cancelled;
import app.upload.result.Failed;
import app.upload.result.UploadSession;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.ExportVideoProgress;

import x6.n0_2;

public final class EditorEventHandler2 extends Lambda implements Function1 {
    /**
     * Fixed for the instance's lifetime. Any value without a case of its own falls into the
     * default branch, which expects a Cancelled.
     */
    public final int $r8$classId;
    /**
     * The view model that every case reads from or writes to.
     */
    public final EditorViewModel this$0;

    public EditorEventHandler2(EditorViewModel viewModel, int classId) {
        // Arity 1, matching the single Object parameter of invoke.
        super(1);
        this.$r8$classId = classId;
        this.this$0 = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Checked exceptions (e.g. from File.createTempFile) are rethrown unchanged.
        try {
            // $r8$classId selects which event this instance handles.
            switch (this.$r8$classId) {
                case 0:
                    // The argument is cast but never used. Null passes, since there is no null
                    // check, but any non-Throwable object fails with ClassCastException before
                    // anything is dispatched.
                    Throwable error = (Throwable) obj;
                    // EditorContext is dispatched before NoOpAction, in that order.
                    this.this$0.dispatchEvent(EditorContext.INSTANCE);
                    this.this$0.dispatchEvent(new NoOpAction());
                    return Unit.INSTANCE;
                case 1:
                    ExportVideoProgress progress = (ExportVideoProgress) obj;
                    Intrinsics.checkNotNullParameter(progress, "progress");
                    // The int count is widened to float first, so this is float division: 30
                    // encoded of 120 total gives 0.25. With 0 total frames the result is NaN or
                    // Infinity rather than an exception.
                    float progressValue = (float) progress.getEncodedFrames() / progress.getTotalFrames();
                    this.this$0.dispatchEvent(new ProgressAction(progressValue));
                    return Unit.INSTANCE;
                case 2:
                    OptionItem optionItem = (OptionItem) obj;
                    Intrinsics.checkNotNullParameter(optionItem, "it");
                    // Wraps the picked option in the same event type that case 4 takes apart.
                    this.this$0.dispatchEvent(new OptionClickEvent(optionItem));
                    return Unit.INSTANCE;
                case 3:
                    Throwable it = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.this$0.dispatchEvent(new ErrorEvent(it));
                    return Unit.INSTANCE;
                case 4:
                    OptionClickEvent optionClickEvent = (OptionClickEvent) obj;
                    Intrinsics.checkNotNullParameter(optionClickEvent, "it");
                    // Only the option carried by the event is passed on; the event object itself
                    // is dropped.
                    EditorViewModel.handleOptionClick(this.this$0, optionClickEvent.option);
                    return Unit.INSTANCE;
                case 5:
                    CanvasMoveEvent canvasMoveEvent = (CanvasMoveEvent) obj;
                    Intrinsics.checkNotNullParameter(canvasMoveEvent, "it");
                    this.this$0.setCanvasEnabled(canvasMoveEvent.move);
                    return Unit.INSTANCE;
                case 6:
                    Intrinsics.checkNotNullParameter((ToolbarHiddenEvent) obj, "it");
                    this.this$0.updateZoomFlag();
                    return Unit.INSTANCE;
                case 7:
                    Intrinsics.checkNotNullParameter((OnOpenSettings) obj, "it");
                    // Insets are applied only while isInteractive holds true; otherwise the event
                    // is ignored.
                    if (((Boolean) this.this$0.isInteractive.getValue()).booleanValue()) {
                        // Following the Kotlin default-argument mask, 5 sets bits 0 and 2, so only
                        // the middle argument, true, is really passed and the other two take their
                        // defaults.
                        EditorViewModel.applyInsets(this.this$0, null, true, false, 5);
                    }
                    return Unit.INSTANCE;
                case 8:
                    Intrinsics.checkNotNullParameter((RedoEvent) obj, "it");
                    // An engine operation named Transform is begun before the scroll, so the
                    // zero-height scroll happens inside it.
                    this.this$0.engine.editorAPI.beginOperation("Transform");
                    this.this$0.scrollBy(0.0f, false);
                    return Unit.INSTANCE;
                case 9:
                    LoadSceneStateEvent event = (LoadSceneStateEvent) obj;
                    Intrinsics.checkNotNullParameter(event, "it");
                    EditorViewModel this$0 = this.this$0;
                    // The layout's insets, height and portrait flag are stored on every call,
                    // before the branch below decides between resetting and starting up.
                    this$0.currentInsets = event.insets;
                    this.this$0.viewHeight = event.height;
                    this.this$0.isFirstLayout = event.inPortraitMode;
                    // This is read before the next line clears isReady. A call launches the
                    // start-up work only when it finds isReady true; afterwards each layout event
                    // takes the reset branch unless something sets isReady back.
                    boolean isAfterProcessStart = !this.this$0.isReady;
                    this.this$0.isReady = false;
                    if (isAfterProcessStart) {
                        // On a repeated layout the stored bottom value returns to 0. Case 10
                        // compares against it, so the next bottom inset is always applied, even
                        // one equal to the old value.
                        this.this$0.selectionTop = 0.0f;
                        // The selection is stopped while isRunning is true and started otherwise,
                        // so the selection matches the running flag after each relayout.
                        if (((Boolean) this.this$0.isRunning.getValue()).booleanValue()) {
                            this.this$0.stopSelection();
                        } else {
                            this.this$0.startSelection();
                        }
                    } else {
                        // CollectEditorStateContinuation is submitted only when the engine has no
                        // scene yet, and it is submitted ahead of the scene-creation continuation.
                        if (this.this$0.engine.sceneAPI.getScene() == null) {
                            app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new CollectEditorStateContinuation(this.this$0, null), 3);
                        }
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new OnCreateSceneContinuation(this.this$0, null), 3);
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new CollectLayerSuspend(this.this$0, null), 3);
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new ObserveEditorStateSuspend(this.this$0, null), 3);
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new CombineEditorFlagsSuspend(this.this$0, null), 3);
                        // A new object is made on each pass through this branch and given only to
                        // ObserveFlagContinuation, so no state carries over between passes.
                        k6.w_2 flagRef = new k6.w_2();
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new ObserveFlagContinuation(this.this$0, flagRef, null), 3);
                        // Likewise, a new object for ObserveSelectionContinuation alone.
                        k6.s_2 selectionRef = new k6.s_2();
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new ObserveSelectionContinuation(this.this$0, selectionRef, null), 3);
                    }
                    return Unit.INSTANCE;
                case 10:
                    OnUpdateBottomInset event2 = (OnUpdateBottomInset) obj;
                    Intrinsics.checkNotNullParameter(event2, "it");
                    EditorViewModel this$02 = this.this$0;
                    float selectionTop = this$02.selectionTop;
                    float newBottom = event2.bottomInset;
                    // When the new bottom equals the stored one, neither the insets nor the zoom
                    // change.
                    if (newBottom != selectionTop) {
                        this$02.selectionTop = newBottom;
                        // Worked example: a max padding of 16 and a bottom inset of 100 give 116.
                        float paddings = this$02.getMaxPadding() + newBottom;
                        EditorViewModel this$03 = this.this$0;
                        // Mask 7 keeps the first three values of currentInsets and replaces only
                        // the fourth, so the 0.0f arguments are ignored. From the example,
                        // collapsing stores 116, while expanding stores ClampUtils.clamp(116,
                        // bottomOffset).
                        this$03.currentInsets = event2.isExpanding ? Insets.copy$default(this$03.currentInsets, 0.0f, 0.0f, ClampUtils.clamp(paddings, this$03.bottomOffset), 7) : Insets.copy$default(this$03.currentInsets, 0.0f, 0.0f, paddings, 7);
                        // The insets are re-applied only when the event asks for it. Otherwise the
                        // new currentInsets wait for the next apply.
                        if (event2.zoom) {
                            EditorViewModel.applyInsets(this.this$0, null, true, false, 5);
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    HistoryEnabledChange historyChange = (HistoryEnabledChange) obj;
                    Intrinsics.checkNotNullParameter(historyChange, "event");
                    n0_2 mutableFlow = this.this$0.historyEnabled;
                    // Re-reads the flow value and retries until k returns true. The new value is
                    // just the event's flag and does not depend on the old one, so every retry
                    // passes the same flag.
                    while (true) {
                        Object old = mutableFlow.getValue();
                        if (mutableFlow.k(old, historyChange.enabled)) {
                            return Unit.INSTANCE;
                        }
                    }
                case 12:
                    OnBottomSheetHeightChange it2 = (OnBottomSheetHeightChange) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // The event is handled only while isRunning is false and isInteractive is
                    // true; otherwise the height is not even recorded in lastScale.
                    if (!((Boolean) this.this$0.isRunning.getValue()).booleanValue() && ((Boolean) this.this$0.isInteractive.getValue()).booleanValue()) {
                        float heightInDp = it2.heightInDp;
                        this.this$0.lastScale = heightInDp;
                        TypeItem previousSelection = this.this$0.previousSelection;
                        // A height of 0 clears the stored previous selection. The local copy still
                        // holds the old value, so the check below sees the selection from before
                        // the clear.
                        if (heightInDp == 0.0f && previousSelection != null) {
                            this.this$0.previousSelection = null;
                        }
                        TypeItem typeItem = (TypeItem) this.this$0.selectionState.selectedItem.getValue();
                        // The scroll happens only when neither the current item nor the earlier
                        // selection is a default item. A missing item counts as not default.
                        if (typeItem == null || !typeItem.isDefault()) {
                            if (previousSelection == null || !previousSelection.isDefault()) {
                                this.this$0.scrollBy(heightInDp, it2.showTimeline);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    KeyboardHeightChangeEvent it3 = (KeyboardHeightChangeEvent) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    EditorViewModel this$05 = this.this$0;
                    // The keyboard height moves the canvas through the same scrollBy as a bottom
                    // sheet, always with false as the second argument.
                    this$05.scrollBy(it3.heightInDp, false);
                    return Unit.INSTANCE;
                case 14:
                    ErrorEvent error2 = (ErrorEvent) obj;
                    Intrinsics.checkNotNullParameter(error2, "it");
                    Throwable th = error2.throwable;
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new ErrorReportCoroutine(this.this$0, th, null), 3);
                    return Unit.INSTANCE;
                case 15:
                    Intrinsics.checkNotNullParameter((ReadyEvent) obj, "it");
                    // The gesture handler is reset only for video scenes, and only when a track
                    // editor and its handler both exist. Otherwise the event does nothing.
                    if (EngineChecks.isVideoBlock(this.this$0.engine)) {
                        EngineTrackEditor trackEditor = this.this$0.trackEditor;
                        if (trackEditor != null) {
                            GestureHandler gestureHandler = trackEditor.gestureHandler;
                            if (gestureHandler != null) {
                                gestureHandler.reset();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    OnPage onPage = (OnPage) obj;
                    Intrinsics.checkNotNullParameter(onPage, "it");
                    this.this$0.setSelectedIndex(onPage.page);
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter((NextPageEvent) obj, "it");
                    // No bound is checked here, so the index passed on is one past the current
                    // value, whatever that is.
                    this.this$0.setSelectedIndex(((Number) this.this$0.selectedIndex.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                case 18:
                    Intrinsics.checkNotNullParameter((DecrementEvent) obj, "it");
                    // Likewise, no lower bound is checked here: a current index of 0 passes -1.
                    this.this$0.setSelectedIndex(((Number) this.this$0.selectedIndex.getValue()).intValue() - 1);
                    return Unit.INSTANCE;
                case 19:
                    OnAddPage onAddPage = (OnAddPage) obj;
                    Intrinsics.checkNotNullParameter(onAddPage, "it");
                    Engine api = this.this$0.engine;
                    // Without a current block id nothing is added; the same holds if the parent
                    // lookup below returns null.
                    Integer sceneBlock = api.sceneAPI.getCurrentId();
                    if (sceneBlock != null) {
                        int sceneValue = sceneBlock.intValue();
                        BlockPropertyApi blockAPI = api.blockModule;
                        Integer pageValue = blockAPI.getOptionalInt(sceneValue);
                        if (pageValue != null) {
                            int pageValue2 = pageValue.intValue();
                            // A new page block is made and fully set up before it is inserted, so
                            // the parent never holds a page without its size values and fill.
                            int newPageBlock = blockAPI.getIntForKey(BlockKind.page);
                            // The two float values read from the current block are copied onto the
                            // new block through the EditorHelpersKt helpers, which gives the new
                            // page the current block's size settings.
                            EditorHelpersKt.strokeOpacity(blockAPI, newPageBlock, blockAPI.getFloatRatio(sceneValue));
                            EditorHelpersKt.getStrokeWidth(blockAPI, newPageBlock, blockAPI.getFloatOption(sceneValue));
                            ComposeUtils.getOrCreateCachedNode(blockAPI, newPageBlock, FillKind.color);
                            // The new page goes under the parent found above, at the index carried
                            // by the event.
                            blockAPI.setIntValues(pageValue2, newPageBlock, onAddPage.index);
                            // The engine work is flushed only after the insertion, so the whole
                            // addition is handled in one step.
                            api.editorAPI.flush();
                        }
                    }
                    return Unit.INSTANCE;
                case 20:
                    Intrinsics.checkNotNullParameter((ShutdownEvent) obj, "it");
                    // This event type leads to undo on the view model.
                    this.this$0.undo();
                    return Unit.INSTANCE;
                case 21:
                    OnPagesModePageSelectionChange event3 = (OnPagesModePageSelectionChange) obj;
                    Intrinsics.checkNotNullParameter(event3, "it");
                    n0_2 mutableFlow2 = this.this$0.uiState;
                    EditorViewModel this$08 = this.this$0;
                    // Each pass reads the state afresh and rebuilds from that read, then tries k.
                    // A failed try repeats with the newer value instead of writing over it.
                    while (true) {
                        Object old2 = mutableFlow2.getValue();
                        EditorUiViewState oldState = (EditorUiViewState) old2;
                        EditorPagesState editorPagesState = oldState.pagesState;
                        Page page = editorPagesState != null ? editorPagesState.selectedPage : null;
                        EditorUiViewState editorUiViewState;
                        // Choosing the page that is already selected keeps the old state object
                        // unchanged.
                        if (!Intrinsics.areEqual(event3.page, page)) {
                            EditorPagesState editorPagesState2 = oldState.pagesState;
                            // Mask 6143 sets every bit from 0 to 12 except bit 11, so only the
                            // twelfth value, the rebuilt page list, replaces the old one. With no
                            // pages state, null is stored again.
                            editorUiViewState = EditorUiViewState.copy$default(oldState, false, false, false, false, null, false, false, null, 0, false, false, editorPagesState2 != null ? EditorUiKt.rebuildPageList(editorPagesState2, this$08.engine, false, event3.page) : null, null, 6143);
                        } else {
                            editorUiViewState = oldState;
                        }
                        if (mutableFlow2.k(old2, editorUiViewState)) {
                            return Unit.INSTANCE;
                        }
                    }
                case 22:
                    OnPagesModePageBind event4 = (OnPagesModePageBind) obj;
                    Intrinsics.checkNotNullParameter(event4, "it");
                    Page page2 = event4.page;
                    // A thumbnail job starts only for marked pages with a positive height; a card
                    // bound with height 0 gets nothing.
                    if (page2.mark) {
                        int pageHeight = event4.pageHeight;
                        if (pageHeight > 0) {
                            // The job is kept under the page's block, so it can be looked up later
                            // by that block.
                            this.this$0.pendingJobs.put(page2.block, app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new LoadThumbnailJob(page2, this.this$0, pageHeight, null), 3));
                        }
                    }
                    return Unit.INSTANCE;
                case 23:
                    OnSystemCameraClick event5 = (OnSystemCameraClick) obj;
                    Intrinsics.checkNotNullParameter(event5, "it");
                    Context context = this.this$0.sceneSource.getContext();
                    // With a null suffix, File.createTempFile names the file with a .tmp ending
                    // inside the app's files directory.
                    File file = File.createTempFile("imgly_", null, context.getFilesDir());
                    // FileProvider.getUriForFile throws IllegalArgumentException unless this
                    // authority and the file's directory are declared for a provider in the app's
                    // manifest.
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".ly.img.editor.fileprovider", file);
                    // The capture flag picks both the capture kind here and how the import handler
                    // below treats the result.
                    ComposeComponents capture = event5.captureVideo ? new VideoCapture() : new PhotoCapture();
                    Intrinsics.checkNotNull(contentUri);
                    UriImportHandler importHandler = new UriImportHandler(event5.captureVideo, event5.designBlock, contentUri, event5.addToBackgroundTrack);
                    // The session holds the capture, the content URI to write to and the handler
                    // that imports from that same URI.
                    this.this$0.dispatchEvent(new UploadSession(capture, contentUri, importHandler));
                    return Unit.INSTANCE;
                case 24:
                    LaunchGetContentEvent event6 = (LaunchGetContentEvent) obj;
                    Intrinsics.checkNotNullParameter(event6, "it");
                    // The picker gets the event's mime type; the selected content goes to a
                    // ContentLambda built from the event's design block, source type and track
                    // flag.
                    this.this$0.dispatchEvent(new UploadSession(new ActionWithMode(2), event6.mimeType, new ContentLambda(event6.designBlock, event6.uploadAssetSourceType, event6.addToBackgroundTrack)));
                    return Unit.INSTANCE;
                case 25:
                    CropSize crop = (CropSize) obj;
                    Intrinsics.checkNotNullParameter(crop, "it");
                    EditorViewModel this$010 = this.this$0;
                    // The back event is consumed when handleBack returns true. Only when it
                    // returns false is EmitCurrentStateSuspend submitted.
                    if (!this$010.handleBack(crop.width, crop.height)) {
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new EmitCurrentStateSuspend(this.this$0, null), 3);
                    }
                    return Unit.INSTANCE;
                case 26:
                    OnVideoCameraClick event7 = (OnVideoCameraClick) obj;
                    Intrinsics.checkNotNullParameter(event7, "it");
                    u0.a_2 composableLambdaInstance = Y5.a_2.s(14927533, true, new EditorEventLambda(this.this$0, 5));
                    // The callback receives content built around an EditorEventLambda of kind 5
                    // for this view model.
                    event7.callback.setContent(composableLambdaInstance);
                    return Unit.INSTANCE;
                case 27:
                    LaunchContractResultEvent event8 = (LaunchContractResultEvent) obj;
                    Intrinsics.checkNotNullParameter(event8, "it");
                    // The event's own scope, result callback and result are handed over unchanged.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(this.this$0), null, 0, new DelayThenInvokeJob(event8.editorScope, event8.onResult, event8.result, null), 3);
                    return Unit.INSTANCE;
                case 28:
                    Failed failed = (Failed) obj;
                    Intrinsics.checkNotNullParameter(failed, "it");
                    Throwable th2 = failed.cause;
                    // An upload failure becomes an exit command that carries the failure's cause.
                    this.this$0.sendCommand(new ExitWithThrowable(th2));
                    return Unit.INSTANCE;
                default:
                    // A null argument fails here with an exception, and any non-Cancelled object
                    // fails the cast.
                    Intrinsics.checkNotNullParameter((Cancelled) obj, "it");
                    u6.f0_2 updateJob = this.this$0.updateJob;
                    // With no update job there is nothing to cancel, and the event is ignored.
                    if (updateJob != null) {
                        updateJob.f(null);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is only reached at compile time. It lets
            // invoke declare no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so the original throwable, checked or
     * not, leaves unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
