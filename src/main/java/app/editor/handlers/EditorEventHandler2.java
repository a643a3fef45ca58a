package app.editor.handlers;

import app.editor.state.CanvasMoveEvent;
import app.editor.state.CropSize;
import app.editor.state.EmitCurrentStateSuspendKt;
import app.editor.state.CollectLayerSuspendKt;
import app.editor.state.CombineEditorFlagsSuspendKt;
import app.editor.state.DelayThenInvokeJob;
import app.catalog.ui.ContentLambda;
import app.editor.state.LaunchContractResultEvent;
import app.editor.state.LaunchGetContentEvent;
import app.picker.ActionWithMode;
import app.upload.result.UploadSession;
import app.editor.state.EditorPagesState;
import app.editor.state.EditorUiViewState;
import app.editor.state.EditorViewModel;
import app.editor.state.ErrorEvent;
import app.editor.state.ErrorReportCoroutine;
import app.editor.state.ExitWithThrowable;
import app.editor.state.KeyboardHeightChangeEvent;
import app.editor.state.LoadSceneStateEvent;
import app.editor.state.ObserveEditorStateSuspendKt;
import app.editor.state.ObserveEventsContinuationKt;
import app.editor.state.ObserveSelectionContinuationKt;
import app.editor.state.OnAddPage;
import app.editor.state.OnCreateSceneContinuationKt;
import app.editor.state.OnPage;
import app.editor.state.OnPagesModePageSelectionChange;
import app.editor.state.OnPagesModePageBind;
import app.editor.state.PageGridBridges;
import app.editor.state.OptionClickEvent;
import app.editor.state.Page;
import app.editor.state.ToolbarHiddenEvent;
import app.editor.state.ShutdownEvent;
import app.upload.result.Failed;
import app.upload.result.Cancelled;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import ly.img.engine.ExportVideoProgress;
import app.asset.BlockKind;
import app.asset.Engine;
import app.asset.FillKind;
import app.editor.ui2.ComposeUtils;
import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.SetHeightCallKt;
import app.engine.nativecalls.SetWidthSuspendKt;
import app.timeline.TimelineBlocks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.PagesStateFactory;

/*
 * Build piece of EditorEventHandler2: the cases that act through members of EditorViewModel in the
 * build (0, the completion handler of setupScene: EditorContext, then a NoOpAction, are sent; 1, the
 * video export's progress (SwitchLambda case 2 hands it on): the encoded share of the frames as a
 * ProgressAction, which the view model forwards to the page (its export dialog); 9, the
 * editor page's layout event LoadSceneStateEvent: its insets are the base insets (currentInsets in
 * the whole class), its height the canvas height, its portrait flag isFirstLayout; the first one
 * (firstLoad, isReady in the whole class) launches onCreateScene (OnCreateSceneContinuation.kt),
 * later ones reset the bottom offset (canvasBottomOffset, selectionTop) and re-apply the preview mode
 * (selectedIdsState, isRunning: enterPreviewMode or exitPreviewMode, stopSelection and
 * startSelection); the first one also launches the view model's collectors CollectLayerSuspend (the
 * selection), ObserveEditorStateSuspend (the history) and CombineEditorFlagsSuspend (the ui state's
 * flags), all three through the EditorInvoker piece, and ObserveSelectionContinuation (the engine's
 * edit mode through the MappedFlow and FlowStep pieces); its other launches, CollectEditorStateContinuation
 * and ObserveFlagContinuation, name classes and members that exist nowhere (onSceneChanged, the
 * timeline's events of FlowStep case 12); 3, an error as an ErrorEvent;
 * 4, an option click, which is handleOptionClick; 5, a canvas
 * gesture, onInteractionChanged (setCanvasEnabled in the whole class); 6, the zoom flag; 13, the
 * keyboard's height as the bottom inset, adjustBottomInset (scrollBy); 14, an ErrorEvent, reported
 * to the page's onError (ErrorReportCoroutine, written: the page shows its error dialog); 16, a page, setPage
 * (setSelectedIndex); 19, a page added in the pages view: a page of the current page's size
 * (sceneAPI.getCurrentId is the scene's current page, getOptionalInt its parent, strokeOpacity and
 * getStrokeWidth setWidth and setHeight, getOrCreateCachedNode ComposeUtils.ensureFill), with a
 * colour fill, inserted at the index, then an undo step (editorAPI.flush, whose engine call
 * exists nowhere); 20, the design bar's page toggle (ShutdownEvent, which ValueLambda kind 8
 * sends): the view model's togglePages (undo in the whole class, which the view model does not
 * hold); 21, the page selected in the pages view; 22, a page card bound in the page grid
 * (OnPagesModePageBind, which PollFlagJob sends): a marked page with a height gets a thumbnail job,
 * LoadThumbnailJob, kept under its block in pageThumbnailJobs (pendingJobs in the whole class); 24, the library's upload
 * (LaunchGetContentEvent): the system picker's request for the upload source's mime type, whose
 * result goes to the library (ContentLambda); 27, a system picker's or camera's
 * result (LaunchContractResultEvent), whose continuation runs once the engine is ready
 * (DelayThenInvokeJob); 25, system back (CropSize, its sheet offset and threshold): the view
 * model's handleBack, else the page's onClose (EmitCurrentStateSuspend); 28, a failed upload as an exit
 * command, sendUiCommand (sendCommand)). dispatchEvent is the view model's send; the pages list is
 * rebuilt by PagesStateFactory.refresh (EditorUiKt.rebuildPageList in the whole class). The other
 * cases read view-model state that the build's EditorViewModel does not hold under any name yet
 * (selectionTop, updateJob, ...; isInteractive is zoomTracking, see the EditorInvoker piece) or
 * classes that are not in the
 * build; they land in the default, the whole's: a Cancelled (the export dialog's cancel, ActionLambda
 * case 9) cancels the running export (updateJob, which EditorEventHandler case 10 keeps); any other
 * argument fails its cast. The whole class stands in
 * unbuilt/app/editor/handlers/EditorEventHandler2.java.
 */
/**
 * A single Function1 whose behaviour is chosen by the classId given at construction. Ids 0 to 28
 * map to their own cases, and any other id is handled as a Cancelled event.
 */
public final class EditorEventHandler2 extends Lambda implements Function1 {
    public final int $r8$classId;
    public final EditorViewModel this$0;

    public EditorEventHandler2(EditorViewModel viewModel, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.this$0 = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // $r8$classId selects which event this instance handles.
        switch (this.$r8$classId) {
            case 0:
                // Dispatch order is kept: EditorContext is sent first, then NoOpAction.
                this.this$0.send(EditorContext.INSTANCE);
                this.this$0.send(new NoOpAction());
                return Unit.INSTANCE;
            case 1:
                ExportVideoProgress progress = (ExportVideoProgress) obj;
                Intrinsics.checkNotNullParameter(progress, "progress");
                // The cast to float comes before the division, so 30 of 120 frames gives 0.25
                // rather than 0. A zero frame total yields Infinity or NaN here instead of
                // throwing.
                float progressValue = (float) progress.getEncodedFrames() / progress.getTotalFrames();
                this.this$0.send(new ProgressAction(progressValue));
                return Unit.INSTANCE;
            case 3:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.this$0.send(new ErrorEvent(it));
                return Unit.INSTANCE;
            case 4:
                OptionClickEvent optionClickEvent = (OptionClickEvent) obj;
                Intrinsics.checkNotNullParameter(optionClickEvent, "it");
                EditorViewModel.handleOptionClick(this.this$0, optionClickEvent.optionType);
                return Unit.INSTANCE;
            case 5:
                CanvasMoveEvent canvasMoveEvent = (CanvasMoveEvent) obj;
                Intrinsics.checkNotNullParameter(canvasMoveEvent, "it");
                this.this$0.onInteractionChanged(canvasMoveEvent.move);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((ToolbarHiddenEvent) obj, "it");
                this.this$0.updateZoomChanged();
                return Unit.INSTANCE;
            case 9:
                LoadSceneStateEvent event = (LoadSceneStateEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                EditorViewModel this$0 = this.this$0;
                this$0.baseInsets = event.insets;
                this.this$0.canvasHeight = event.height;
                this.this$0.isFirstLayout = event.inPortraitMode;
                // This must be read before firstLoad is cleared on the next line. Reading it
                // afterwards would always give true and skip the launch branch below.
                boolean isAfterProcessStart = !this.this$0.firstLoad;
                this.this$0.firstLoad = false;
                if (isAfterProcessStart) {
                    this.this$0.canvasBottomOffset = 0.0f;
                    if (((Boolean) this.this$0.selectedIdsState.getValue()).booleanValue()) {
                        this.this$0.enterPreviewMode();
                    } else {
                        this.this$0.exitPreviewMode();
                    }
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> OnCreateSceneContinuationKt.onCreateScene(this$0, continuation));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CollectLayerSuspendKt.collectLayerSuspend(this$0, continuation));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ObserveEditorStateSuspendKt.observeEditorStateSuspend(this$0, continuation));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CombineEditorFlagsSuspendKt.combineEditorFlagsSuspend(this$0, continuation));
                    // A fresh holder for each launch, so the timeline's events start with no applied state.
                    Ref.ObjectRef flagRef = new Ref.ObjectRef();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ObserveEventsContinuationKt.observeEvents(this$0, flagRef, continuation));
                    // A fresh holder for each launch, so the first-mode zoom reset runs again.
                    Ref.BooleanRef selectionRef = new Ref.BooleanRef();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ObserveSelectionContinuationKt.observeSelection(this$0, selectionRef, continuation));
                }
                return Unit.INSTANCE;
            case 13:
                KeyboardHeightChangeEvent it3 = (KeyboardHeightChangeEvent) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                EditorViewModel this$05 = this.this$0;
                this$05.adjustBottomInset(it3.heightInDp, false);
                return Unit.INSTANCE;
            case 14:
                ErrorEvent error2 = (ErrorEvent) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                Throwable th = error2.throwable;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ErrorReportCoroutine(this.this$0, th));
                return Unit.INSTANCE;
            case 16:
                OnPage onPage = (OnPage) obj;
                Intrinsics.checkNotNullParameter(onPage, "it");
                this.this$0.setPage(onPage.page);
                return Unit.INSTANCE;
            case 19:
                OnAddPage onAddPage = (OnAddPage) obj;
                Intrinsics.checkNotNullParameter(onAddPage, "it");
                Engine api = this.this$0.engine;
                Integer sceneBlock = api.getScene().get() != null ? Integer.valueOf(TimelineBlocks.currentPage(api)) : null;
                // Without a current scene id, or without the value read from it, nothing is
                // added and nothing is flushed.
                if (sceneBlock != null) {
                    int sceneValue = sceneBlock.intValue();
                    BlockPropertyApi blockAPI = api.getBlock();
                    Integer pageValue = blockAPI.getIntIfSet(sceneValue);
                    if (pageValue != null) {
                        int pageValue2 = pageValue.intValue();
                        int newPageBlock = blockAPI.getIntForKey(BlockKind.page);
                        // The new page takes its values from the scene block before it is
                        // inserted at onAddPage.index, and only then is the editor flushed.
                        float width = blockAPI.getFloatRatio(sceneValue);
                        float height = blockAPI.getFloatOption(sceneValue);
                        runBlocking((scope, continuation) -> SetWidthSuspendKt.SetWidthSuspend(blockAPI, blockAPI, newPageBlock, width, false, continuation));
                        runBlocking((scope, continuation) -> SetHeightCallKt.setHeightCall(blockAPI, blockAPI, newPageBlock, height, false, continuation));
                        ComposeUtils.ensureFill(blockAPI, newPageBlock, FillKind.color);
                        blockAPI.insertChild(pageValue2, newPageBlock, onAddPage.index);
                        api.getEditor().addUndoStep();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((ShutdownEvent) obj, "it");
                this.this$0.togglePages();
                return Unit.INSTANCE;
            case 21:
                OnPagesModePageSelectionChange event3 = (OnPagesModePageSelectionChange) obj;
                Intrinsics.checkNotNullParameter(event3, "it");
                MutableStateFlow mutableFlow2 = this.this$0.uiState;
                EditorViewModel this$08 = this.this$0;
                // The new state is computed again from each fresh read, so a value changed between
                // the read and compareAndSet is never overwritten.
                while (true) {
                    Object old2 = mutableFlow2.getValue();
                    EditorUiViewState oldState = (EditorUiViewState) old2;
                    EditorPagesState editorPagesState = oldState.pagesState;
                    Page page = editorPagesState != null ? editorPagesState.selectedPage : null;
                    EditorUiViewState editorUiViewState;
                    // When the page is already selected, the same state object is passed back,
                    // so the list is not rebuilt.
                    if (!Intrinsics.areEqual(event3.page, page)) {
                        EditorPagesState editorPagesState2 = oldState.pagesState;
                        // Only pagesState is replaced. Mask 6143 has every bit from 0 to 12
                        // set except bit 11, so all other fields keep their old values. A null
                        // pagesState stays null.
                        editorUiViewState = EditorUiViewState.copy$default(oldState, false, false, false, false, null, false, false, null, 0, false, false, editorPagesState2 != null ? PagesStateFactory.refresh(editorPagesState2, this$08.engine, false, event3.page) : null, null, 6143);
                    } else {
                        editorUiViewState = oldState;
                    }
                    if (mutableFlow2.compareAndSet(old2, editorUiViewState)) {
                        return Unit.INSTANCE;
                    }
                }
            case 22:
                OnPagesModePageBind event4 = (OnPagesModePageBind) obj;
                Intrinsics.checkNotNullParameter(event4, "it");
                Page page2 = event4.page;
                // A thumbnail job starts only for marked pages with a positive height, so a
                // page bound at height 0 gets no job. The job is stored under the page's
                // block.
                if (page2.mark) {
                    int pageHeight = event4.pageHeight;
                    if (pageHeight > 0) {
                        this.this$0.pageThumbnailJobs.put(page2.block, BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PageGridBridges.loadThumbnail(page2, this.this$0, pageHeight)));
                    }
                }
                return Unit.INSTANCE;
            case 24:
                LaunchGetContentEvent event6 = (LaunchGetContentEvent) obj;
                Intrinsics.checkNotNullParameter(event6, "it");
                this.this$0.send(new UploadSession(new ActionWithMode(2), event6.mimeType, new ContentLambda(event6.designBlock, event6.uploadAssetSourceType, event6.addToBackgroundTrack)));
                return Unit.INSTANCE;
            case 25:
                CropSize crop = (CropSize) obj;
                Intrinsics.checkNotNullParameter(crop, "it");
                EditorViewModel this$010 = this.this$0;
                // The current state is emitted only when handleBack reports that it did not
                // handle the size.
                if (!this$010.handleBack(crop.width, crop.height)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> EmitCurrentStateSuspendKt.emitCurrentStateSuspend(this$010, continuation));
                }
                return Unit.INSTANCE;
            case 27:
                LaunchContractResultEvent event8 = (LaunchContractResultEvent) obj;
                Intrinsics.checkNotNullParameter(event8, "it");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DelayThenInvokeJob(event8.editorScope, event8.onResult, event8.result).invoke(continuation));
                return Unit.INSTANCE;
            case 28:
                Failed failed = (Failed) obj;
                Intrinsics.checkNotNullParameter(failed, "it");
                Throwable th2 = failed.cause;
                this.this$0.sendUiCommand(new ExitWithThrowable(th2));
                return Unit.INSTANCE;
            default:
                // Any unlisted classId lands here, so the argument must be a Cancelled or the
                // cast throws ClassCastException.
                Intrinsics.checkNotNullParameter((Cancelled) obj, "it");
                Job updateJob = this.this$0.updateJob;
                // Nothing is cancelled when no update job is held.
                if (updateJob != null) {
                    updateJob.cancel((CancellationException) null);
                }
                return Unit.INSTANCE;
        }
    }

    // The engine calls of case 19 are suspending; they are waited for here.
    private static void runBlocking(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException("Interrupted while waiting for the engine.", e);
        }
    }
}
