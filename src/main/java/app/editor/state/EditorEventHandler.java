package app.editor.state;

import app.asset.Engine;
import app.editor.action.NoopAction;
import app.ruler.CropStatesKt;
import app.ruler.CropUiState;
import app.ruler.PropertyState;
import itemtype.ItemType;
import kotlin.collections.CollectionsKt;
import app.canvas.toolbar.EventDispatcher;
import app.canvas.toolbar.StateDelegate;
import app.effects2.BlockActionLambda;
import app.effects2.EngineActionHandler;
import app.effects2.EventRegistration3;
import app.editor.events.PropertyEventRegistration;
import app.editor.handlers.EditorEventHandler2;
import app.editor.nativecalls.EngineSceneEditor;
import app.sheet.PanelState;
import app.ui.option.TypeItem;
import app.upload.result.Cancelled;
import app.upload.result.Completed;
import app.upload.result.Failed;
import app.upload.result.Ready;
import app.upload.result.Toggle;
import app.upload.result.TypeSource;
import app.upload.result.UploadSession;
import app.upload.result.UriSource;
import app.upload.result.AssetListSource;
import app.ui.events.OnAddCameraRecordings;
import java.util.List;
import app.asset.loader.EffectChannel;
import app.source.AssetSource2;
import app.ui.events.OnAddUri;
import android.net.Uri;

import app.timeline.EngineTrackEditor;
import app.timeline.PlayerController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Build piece of EditorEventHandler: the cases whose callees are in the build (0, a sheet type
 * sent by the dock opened: submitAction is the view model's openSheet; 1 and 2, the
 * sheet's expand and close: sendCommand is the view model's sendUiCommand, the selection the open
 * sheet, model.sheetType; 3, the close icon (OnCloseClick, written: the whole's table keys this case
 * to ErrorEvent, which EditorEventHandler2 case 14 casts to), which hands the page's onClose the
 * editor's scope and whether it has changes (EmitCurrentStateSuspend); 10, the top bars' export
 * (LoadSceneEvent), one at a time (the view model's isLoading flag), the timeline's player paused
 * (the whole's gestureHandler.reset: the build's EngineTrackEditor holds a PlayerController), then
 * the page's onExport (LaunchCollectorContinuation, StartFlowContinuation; the job kept in
 * updateJob); 4, the sheet closed on Completed: setEventHandler is the view model's
 * updateSheet, engine.e() checkRunning, the editor's exportSceneJson and setName its getEditMode
 * and setEditMode, scrollBy adjustBottomInset; 5, the upload session into the ui state; 6 and 7, a
 * picked file and the in-app camera's recordings to the library; 11 and 12, redo and undo; 13,
 * the preview toggle) and case 15, the registration of the editor's event handlers, with the
 * registrations whose handlers are in the build: those cases; the selected block's edits
 * (app/effects2 EngineActionHandler kinds 0 to 29 and BlockActionLambda kinds 0 to 7, each keyed
 * by the event its kind casts to; the events of the stateless kinds are in BlockMenuEvents.kt,
 * DeleteAction and ForwardSelectedAction); and the cases of the EditorEventHandler2 piece, keyed
 * the same way (case 9, the start-up, by LoadSceneStateEvent, the event its case casts to; case 19
 * by OnAddPage; case 14 by ErrorEvent: the whole's table keys ErrorEvent to this class's case 3,
 * which reads no argument); the pages view's enter and exit (EditorEventHandler2 kinds 11 and 12 in the whole,
 * whose bodies take other events) go to PagesModeHandler. The engine and block delegates read the view model through method references (the
 * first commit's property and function reference classes, PropertyAccessor and
 * RecorderControlLambda, are not in the build). Case 15's other registrations
 * (PropertyEventRegistration, StaticEventRegistration, EventRegistration3, AssetEngine2,
 * EditorEventHandler2's other cases, ActionHandler and their events) and this class's other cases
 * come in with the classes they name. The whole class stands in
 * unbuilt/app/editor/state/EditorEventHandler.java. The blocking engine calls of cases 11 and 12
 * go through EngineSceneEditor, which runs the same Redo and Undo calls and schedules the render;
 * case 13 calls the view model's enterPreviewMode and exitPreviewMode (stopSelection and
 * startSelection in the whole class).
 */
public final class EditorEventHandler extends Lambda implements Function1 {
   public final int id;
   public final EditorViewModel viewModel;

   public EditorEventHandler(EditorViewModel viewModel, int id) {
      // Arity 1 matches Function1: every case receives one argument, even those that ignore it.
      super(1);
      this.id = id;
      this.viewModel = viewModel;
   }

   /**
    * The argument is cast to the type each case expects, so another type throws
    * ClassCastException. Cases 1, 3, 4 and 8 to 12 never read it, so null is accepted there.
    */
   @Override
   public final Object invoke(Object argument) {
      EditorViewModel model = this.viewModel;
      // The branch is fixed at construction, so an instance always performs the same action.
      switch (this.id) {
         case 0: {
            TypeSource source = (TypeSource)argument;
            // TypeSource events reach this case through its registration in case 15.
            model.openSheet(source.type);
            return Unit.INSTANCE;
         }
         case 1: {
            model.sendUiCommand(new SheetStateChange(PanelState.Expanded));
            return Unit.INSTANCE;
         }
         case 2: {
            Toggle toggle = (Toggle)argument;
            // On true the sheet is hidden and the selection is not looked at.
            if (toggle.value) {
               model.sendUiCommand(new SheetStateChange(PanelState.Hidden));
            } else {
               TypeItem item = (TypeItem)model.sheetType.getValue();
               // A Completed is dispatched only when a selection exists and has a type. Otherwise
               // switching off does nothing.
               if (item != null && item.getType() != null) {
                  model.send(new Completed());
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Starts the work and returns Unit at once without waiting for it to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> EmitCurrentStateSuspendKt.emitCurrentStateSuspend(model, continuation));
            return Unit.INSTANCE;
         }
         case 4: {
            model.updateSheet(ActionHandler.DEFAULT);
            Engine engine = model.engine;
            // The sheet is closed even when engine.checkRunning() is false; the check below runs
            // only when it is true.
            if (engine.checkRunning()) {
               EngineSceneEditor editor = engine.getEditor();
               // areEqual also accepts null, so a null mode just skips the switch. Only the
               // value "Crop" switches the editor to "Transform" and scrolls by zero.
               if (Intrinsics.areEqual(editor.getEditMode(), "Crop")) {
                  editor.setEditMode("Transform");
                  model.adjustBottomInset(0.0F, false);
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            UploadSession session = (UploadSession)argument;
            MutableStateFlow uiState = model.uiState;

            // retries until the ui state is replaced without a concurrent change
            Object current;
            EditorUiViewState updated;
            do {
               // Each pass copies from the value just read. A change made by another writer
               // between the read and compareAndSet is therefore kept, not overwritten.
               current = uiState.getValue();
               // The mask 4095 sets the low twelve bits. The first twelve fields therefore keep
               // their values from current, and only the thirteenth, the upload session, is
               // replaced.
               updated = EditorUiViewState.copy$default((EditorUiViewState)current, false, false, false, false, null, false, false, null, 0, false, false, null, session, 4095);
            } while(!uiState.compareAndSet(current, updated));

            return Unit.INSTANCE;
         }
         case 6: {
            UriSource uriSource = (UriSource)argument;
            EffectChannel libraryViewModel = model.libraryViewModel;
            AssetSource2 sourceType = uriSource.sourceType;
            Uri uri = uriSource.uri;
            libraryViewModel.send(new OnAddUri(sourceType, uri, true));
            return Unit.INSTANCE;
         }
         case 7: {
            AssetListSource listSource = (AssetListSource)argument;
            EffectChannel libraryViewModel = model.libraryViewModel;
            AssetSource2 sourceType = listSource.sourceType;
            List assets = listSource.assets;
            libraryViewModel.send(new OnAddCameraRecordings(sourceType, assets));
            return Unit.INSTANCE;
         }
         case 10: {
            // Only the caller that flips the flag from false to true resets the gesture and
            // launches the collector. While the flag stays true, further calls here do nothing.
            if (model.isLoading.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
               EngineTrackEditor trackEditor = model.trackEditor;
               PlayerController gestureHandler;
               // With no selection controller, or one without a gesture handler, the reset is
               // skipped and the collector still starts.
               if (trackEditor != null) {
                  gestureHandler = trackEditor.gestureHandler;
               } else {
                  gestureHandler = null;
               }

               if (gestureHandler != null) {
                  gestureHandler.pause();
               }

               // Launched only on the branch that won the flag, so one load is started per
               // false-to-true change.
               BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       (scope, continuation) -> LaunchCollectorContinuationKt.launchCollector(scope, model, continuation));
            }

            return Unit.INSTANCE;
         }
         case 11: {
            EngineSceneEditor editor = model.engine.getEditor();
            editor.redo();
            return Unit.INSTANCE;
         }
         case 12: {
            EngineSceneEditor editor = model.engine.getEditor();
            editor.undo();
            return Unit.INSTANCE;
         }
         case 13: {
            OnTogglePreviewMode previewMode = (OnTogglePreviewMode)argument;
            // Checked stops selection, unchecked starts it; no other field of the event is used.
            if (previewMode.isChecked) {
               model.enterPreviewMode();
            } else {
               model.exitPreviewMode();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            // registers a handler for every editor event on the dispatcher
            EventDispatcher dispatcher = (EventDispatcher)argument;
            // The engine and the selected design block are read through the view model on every
            // event ("engine", getEngine(); requireDesignBlockForEvents()).
            StateDelegate engine = new StateDelegate(model::getEngine);
            StateDelegate block = new StateDelegate(model::requireDesignBlockForEvents);
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeEffectSettings.class), new EngineActionHandler(engine, block, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnBringToFront.class), new EngineActionHandler(engine, block, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeBlendMode.class), new EngineActionHandler(engine, block, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeOpacity.class), new EngineActionHandler(engine, block, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(DeleteAction.class), new EngineActionHandler(engine, block, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnDuplicate.class), new EngineActionHandler(engine, block, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnSendBackward.class), new EngineActionHandler(block, engine, 6, false));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ForwardSelectedAction.class), new EngineActionHandler(block, engine, 7, false));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnSendToBack.class), new EngineActionHandler(engine, block, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnResetCrop.class), new EngineActionHandler(engine, block, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnFlipCrop.class), new EngineActionHandler(engine, block, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCropRotate.class), new EngineActionHandler(engine, block, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCropStraighten.class), new EngineActionHandler(engine, block, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeFillColor.class), new EngineActionHandler(engine, block, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeGradientFillColors.class), new EngineActionHandler(engine, block, 14));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeLinearGradientParams.class), new EngineActionHandler(engine, block, 15));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnDisableFill.class), new EngineActionHandler(engine, block, 16));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnEnableFill.class), new EngineActionHandler(engine, block, 17));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeFillStyle.class), new EngineActionHandler(engine, block, 18));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStarInnerDiameter.class), new EngineActionHandler(engine, block, 19));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStarPoints.class), new EngineActionHandler(engine, block, 20));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangePolygonSides.class), new EngineActionHandler(engine, block, 21));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangePolygonCornerRadius.class), new EngineActionHandler(engine, block, 22));
            dispatcher.register(Reflection.getOrCreateKotlinClass(FourFloatValue.class), new EngineActionHandler(engine, block, 23));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeJoin.class), new EngineActionHandler(engine, block, 24));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokePosition.class), new EngineActionHandler(engine, block, 25));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeStyle.class), new EngineActionHandler(engine, block, 26));
            dispatcher.register(Reflection.getOrCreateKotlinClass(StrokeWidthChange.class), new EngineActionHandler(engine, block, 27));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeColor.class), new EngineActionHandler(engine, block, 28));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnDisableStroke.class), new EngineActionHandler(engine, block, 29));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnReplaceColorFilter.class), new BlockActionLambda(engine, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnReplaceFxEffect.class), new BlockActionLambda(engine, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ReplaceBlurEffectAction.class), new BlockActionLambda(engine, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnConfirmCrop.class), new BlockActionLambda(engine, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnDeleteNonSelected.class), new BlockActionLambda(engine, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(DuplicateNonSelectedEvent.class), new BlockActionLambda(engine, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnBackwardNonSelected.class), new BlockActionLambda(engine, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ForwardNonSelectedAction2.class), new BlockActionLambda(engine, 7));
            // The selected text block's properties (the text sheet).
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeClipping.class), new PropertyEventRegistration(engine, block, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeFont.class), new PropertyEventRegistration(engine, block, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeFontSize.class), new PropertyEventRegistration(engine, block, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeHorizontalAlignment.class), new PropertyEventRegistration(engine, block, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeLetterCasing.class), new PropertyEventRegistration(engine, block, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(LetterSpacingChange.class), new PropertyEventRegistration(engine, block, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeLineHeight.class), new PropertyEventRegistration(engine, block, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeParagraphSpacing.class), new PropertyEventRegistration(engine, block, 7));
            dispatcher.register(Reflection.getOrCreateKotlinClass(TypefaceChange.class), new PropertyEventRegistration(engine, block, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeVerticalAlignment.class), new PropertyEventRegistration(engine, block, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnToggleBold.class), new PropertyEventRegistration(engine, block, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnToggleItalic.class), new PropertyEventRegistration(engine, block, 11));
            // The timeline's selected clip, read through the track editor (throws while there is none).
            StateDelegate trackEditor = new StateDelegate(() -> java.util.Objects.requireNonNull(model.trackEditor));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ReorderAction.class), new EventRegistration3(trackEditor, engine, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateDuration.class), new EventRegistration3(trackEditor, engine, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateTimeOffset.class), new EventRegistration3(trackEditor, engine, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateTrim.class), new EventRegistration3(trackEditor, engine, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnVolumeChange.class), new EventRegistration3(trackEditor, engine, 4));
            // As clip and As overlay (handleOperation's ordinals 18 and 19 send the same toggle).
            dispatcher.register(Reflection.getOrCreateKotlinClass(ToggleLayerMenuEvent.class), new EventRegistration3(trackEditor, engine, 5));
            // The volume card's mute button.
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnDismissSheet.class), new EventRegistration3(trackEditor, engine, 6));
            // The option bar's split at the playhead (SwitchLambda case 27); its errors show in the snackbar.
            Function1 onSplitError = resId -> {
               model.sendUiCommand(new ErrorState(((Number) resId).intValue()));
               return Unit.INSTANCE;
            };
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnSplit.class), new app.animation.SwitchLambda(onSplitError, trackEditor, engine, 27));
            // The player controls' play button plays or pauses the timeline's player.
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPlayPreview.class), new PlayPreviewHandler(model));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OptionClickEvent.class), new EditorEventHandler2(model, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(CanvasMoveEvent.class), new EditorEventHandler2(model, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ToolbarHiddenEvent.class), new EditorEventHandler2(model, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(KeyboardHeightChangeEvent.class), new EditorEventHandler2(model, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPage.class), new EditorEventHandler2(model, 16));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPagesModePageSelectionChange.class), new EditorEventHandler2(model, 21));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPagesModePageBind.class), new EditorEventHandler2(model, 22));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnAddPage.class), new EditorEventHandler2(model, 19));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnEnterPagesMode.class), new PagesModeHandler(model, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnExitPagesMode.class), new PagesModeHandler(model, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ShutdownEvent.class), new EditorEventHandler2(model, 20));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Failed.class), new EditorEventHandler2(model, 28));
            dispatcher.register(Reflection.getOrCreateKotlinClass(LoadSceneStateEvent.class), new EditorEventHandler2(model, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ErrorEvent.class), new EditorEventHandler2(model, 14));
            // The close icon asks the page's onClose at once (case 3); system back closes a sheet,
            // the selection or the pages view first (EditorEventHandler2 case 25, CropSize: the
            // whole's table keys case 3 to ErrorEvent, which case 14 of EditorEventHandler2 casts to).
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCloseClick.class), new EditorEventHandler(model, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(CropSize.class), new EditorEventHandler2(model, 25));
            // The top bars' export runs the page's onExport, one at a time (case 10).
            dispatcher.register(Reflection.getOrCreateKotlinClass(LoadSceneEvent.class), new EditorEventHandler(model, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCloseMenu.class), new EditorEventHandler(model, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnClearSelection.class), new EditorEventHandler(model, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnTogglePreviewMode.class), new EditorEventHandler(model, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(TypeSource.class), new EditorEventHandler(model, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Ready.class), new EditorEventHandler(model, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Toggle.class), new EditorEventHandler(model, 2));
            // Completed goes to case 4. That is also where the Completed sent by case 2 ends up
            // when the toggle is off.
            dispatcher.register(Reflection.getOrCreateKotlinClass(Completed.class), new EditorEventHandler(model, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(UploadSession.class), new EditorEventHandler(model, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(UriSource.class), new EditorEventHandler(model, 6));
            // The in-app camera's recordings (UploadContinuation.NONE sends them).
            dispatcher.register(Reflection.getOrCreateKotlinClass(AssetListSource.class), new EditorEventHandler(model, 7));
            // A system picker's or camera's result (EditorEventHandler2 case 27).
            dispatcher.register(Reflection.getOrCreateKotlinClass(LaunchContractResultEvent.class), new EditorEventHandler2(model, 27));
            // The library's upload (EditorEventHandler2 case 24).
            dispatcher.register(Reflection.getOrCreateKotlinClass(LaunchGetContentEvent.class), new EditorEventHandler2(model, 24));
            // The export dialog's cancel (EditorEventHandler2's default: the running export is cancelled).
            dispatcher.register(Reflection.getOrCreateKotlinClass(Cancelled.class), new EditorEventHandler2(model, 29));
            // The subclass's own handlers are registered after every register call above, so
            // they replace the editor's handler of the same event.
            model.registerEventHandlers(dispatcher);
            return Unit.INSTANCE;
         }
         case 16: {
            // The whole's default case: FlowStep case 11 posts it when the engine enters crop mode.
            ItemType pending = model.pendingIntent;
            // The pending type is used once. It is cleared right after reading, so a later call
            // with nothing new pending gets a NoopAction.
            ItemType action = pending == null ? new NoopAction() : pending;
            model.pendingIntent = null;
            Engine engine = model.engine;
            // first throws NoSuchElementException on an empty list, so this case needs a selected block.
            CropUiState cropState = CropStatesKt.cropUiState(((Number)CollectionsKt.first(engine.getBlock().getAllKeys())).intValue(), engine);
            return new PropertyState(action, cropState);
         }
         default:
            throw new IllegalStateException("EditorEventHandler case " + this.id + " is not in the build piece.");
      }
   }
}
