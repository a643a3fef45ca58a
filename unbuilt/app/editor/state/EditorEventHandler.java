/*
 * Turns editor, upload and toolbar events into calls on an EditorViewModel, with each instance
 * running one fixed branch of invoke. The setup branch is given an EventDispatcher and maps event
 * classes to handlers: new instances of this class for the simple cases, EditorEventHandler2 and
 * ActionHandler objects, and registration objects. Those registration objects share StateDelegate
 * wrappers around the model's engine, its requireDesignBlockForEvents call or an EditorProvider.
 * After that branch stores the dispatcher on the model, incoming events reach the other branches,
 * which send commands, dispatch events, launch coroutines in the view-model scope, run undo or
 * redo, or swap uiState atomically. The remaining branch consumes the model's pending action and
 * returns it inside a PropertyState.
 */
package app.editor.state;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.asset.AssetEngine2;
import app.asset.loader.EffectChannel;
import app.camera.ui.RecorderControlLambda;
import app.editor.action.NoopAction;
import app.editor.action.PendingAction;
import app.canvas.toolbar.EventDispatcher;
import app.canvas.toolbar.StateDelegate;
import app.effects2.BlockActionLambda;
import app.editor.events.EighthEventDelegates;
import app.effects2.EventRegistration2;
import app.effects2.EventRegistration3;
import app.editor.events.FifthEventDelegates;
import app.editor.events.FirstEventDelegates;
import app.editor.events.FourthEventDelegates;
import app.editor.events.NinthEventDelegates;
import app.editor.events.PropertyEventRegistration;
import app.editor.events.SecondEventDelegates;
import app.editor.events.SeventhEventDelegates;
import app.editor.events.SixthEventDelegates;
import app.editor.events.StaticEventRegistration;
import app.editor.events.ThirdEventDelegates;
import app.editor.gesture.GestureHandler;
import app.editor.handlers.EditorEventHandler2;
import app.editor.handlers.EditorProvider;
import app.editor.nativecalls.EngineSceneEditor;
import app.editor.nativecalls.Redo;
import app.editor.nativecalls.Undo;
import app.editor.panel.PanelState;
import app.timeline.EngineTrackEditor;
import app.editor.ui.EditorUiKt;
import app.editor.ui2.ComposeUtils;
import app.media2.AssetSource2;
import app.pipeline.BlockingBridge;
import app.ruler.CropUiState;
import app.ruler.PropertyState;
import app.ui.events.OnAddCameraRecordings;
import app.ui.events.OnAddUri;
import app.ui.option.TypeItem;
import app.upload.result.AssetListSource;
import app.upload.result.Cancelled;
import app.upload.result.Completed;
import app.upload.result.Failed;
import app.upload.result.Paused;
import app.upload.result.Pending;
import app.upload.result.Progress;
import app.upload.result.Ready;
import app.upload.result.Started;
import app.upload.result.Toggle;
import app.upload.result.TypeSource;
import app.upload.result.UploadSession;
import app.upload.result.UriSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.asset.Engine;

/**
 * One Function1 whose behaviour is chosen by id. Cases 0 to 15 each handle one event or action,
 * and any other id builds a PropertyState. Case 15 creates and registers further instances of this
 * class.
 */
public final class EditorEventHandler extends Lambda implements Function1 {
   /**
    * Chooses the branch of invoke and never changes after construction; 0 to 15 select named
    * cases, and any other value, negative ones included, falls into the default branch that
    * returns a PropertyState instead of Unit.
    */
   public final int id;
   /**
    * Each branch reads or changes state only through this model, and as a final field it keeps one
    * handler tied to one model for its whole life.
    */
   public final EditorViewModel viewModel;

   /**
    * Callers pick the id to fit the event class they register the instance for; case 15 does this
    * itself, for example pairing id 10 with LoadSceneEvent and id 5 with UploadSession.
    */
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
      // Copied to a local once so every branch works on the same model reference.
      EditorViewModel model = this.viewModel;
      // The branch is fixed at construction, so an instance always performs the same action.
      switch (this.id) {
         case 0: {
            // Case 15 registers id 0 only under TypeSource, so through that path the cast
            // succeeds; only the type field of the event is forwarded to submitAction.
            TypeSource source = (TypeSource)argument;
            // TypeSource events reach this case through its registration in case 15.
            model.submitAction(source.type);
            return Unit.INSTANCE;
         }
         case 1: {
            // Registered for Ready in case 15; whatever the Ready carries, the sheet is set to
            // Expanded, and repeated Ready events send the same command again.
            model.sendCommand(new SheetStateChange(PanelState.Expanded));
            return Unit.INSTANCE;
         }
         case 2: {
            // Case 15 registers id 2 under Toggle; toggle.value alone decides between hiding the
            // sheet and checking the current selection.
            Toggle toggle = (Toggle)argument;
            // On true the sheet is hidden and the selection is not looked at.
            if (toggle.value) {
               model.sendCommand(new SheetStateChange(PanelState.Hidden));
            } else {
               // The selection is taken from the flow's current value at the moment of the call;
               // the cast expects a TypeItem or null, and null leads to no action below.
               TypeItem item = (TypeItem)model.selectionState.selection.getValue();
               // A Completed is dispatched only when a selection exists and has a type. Otherwise
               // switching off does nothing.
               if (item != null && item.getType() != null) {
                  model.dispatchEvent(new Completed());
               }
            }

            return Unit.INSTANCE;
         }
         // Registered for ErrorEvent in case 15; the work is an EmitCurrentStateSuspend built from
         // the model with a null second argument, launched in the view-model scope of that model.
         case 3: {
            // Starts the work and returns Unit at once without waiting for it to finish.
            BlockingBridge.launch$default(ViewModelKt.getViewModelScope(model), null, 0, new EmitCurrentStateSuspend(model, null), 3);
            return Unit.INSTANCE;
         }
         case 4: {
            // Completed events from case 15's registration end here; DEFAULT replaces whatever
            // handler the model held, before any engine state is examined.
            model.setEventHandler(ActionHandler.DEFAULT);
            // The engine is read from the model on each call, so the check below uses the engine
            // the model holds at that moment.
            Engine engine = model.engine;
            // The handler is reset to DEFAULT even when engine.e() is false; the check below runs
            // only when it is true.
            if (engine.e()) {
               // The comparison is exact, so an exported value with different letter case, such as
               // "crop", leaves the editor name unchanged.
               EngineSceneEditor editor = engine.e;
               // areEqual also accepts null, so a null export just skips the rename. Only the
               // value "Crop" switches the editor to "Transform" and scrolls by zero.
               if (Intrinsics.areEqual(editor.exportSceneJson(), "Crop")) {
                  editor.setName("Transform");
                  // Runs only right after the rename, so each "Crop" value seen here causes one
                  // rename and one zero scroll; for any other exported value both are skipped.
                  model.scrollBy(0.0F, false);
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Case 15 registers id 5 under UploadSession, so the event object itself is the
            // session written into uiState below.
            UploadSession session = (UploadSession)argument;
            MutableStateFlow uiState = model.uiState;

            // retries until the ui state is replaced without a concurrent change
            Object current;
            // Both locals are declared outside the loop because the while condition needs the
            // exact value that was read and the copy built from it.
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
            // Registered for UriSource; sourceType and uri are forwarded unchanged, and this path
            // always passes true as the third OnAddUri argument.
            UriSource uriSource = (UriSource)argument;
            EffectChannel libraryViewModel = model.libraryViewModel;
            AssetSource2 sourceType = uriSource.sourceType;
            Uri uri = uriSource.uri;
            libraryViewModel.send(new OnAddUri(sourceType, uri, true));
            return Unit.INSTANCE;
         }
         case 7: {
            // Registered for AssetListSource; the list is not checked here, so an empty list still
            // sends an OnAddCameraRecordings to the library view model.
            AssetListSource listSource = (AssetListSource)argument;
            EffectChannel libraryViewModel = model.libraryViewModel;
            AssetSource2 sourceType = listSource.sourceType;
            List assets = listSource.assets;
            libraryViewModel.send(new OnAddCameraRecordings(sourceType, assets));
            return Unit.INSTANCE;
         }
         case 8: {
            // Registered for SaveEvent in case 15; the event argument is ignored and only
            // model.engine is passed to hideAllBlocks.
            EditorUiKt.hideAllBlocks(model.engine);
            return Unit.INSTANCE;
         }
         case 9: {
            // ExportEvent is routed here; because ExportDialogState.INSTANCE is a single shared
            // object, every export request sends the identical command.
            model.sendCommand(ExportDialogState.INSTANCE);
            return Unit.INSTANCE;
         }
         case 10: {
            // Only the caller that flips the flag from false to true resets the gesture and
            // launches the collector. While the flag stays true, further calls here do nothing.
            if (model.isLoading.compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
               // Read into a local once so the null check and the gestureHandler read below see
               // the same controller.
               EngineTrackEditor trackEditor = model.selectionController;
               GestureHandler gestureHandler;
               // With no selection controller, or one without a gesture handler, the reset is
               // skipped and the collector still starts.
               if (trackEditor != null) {
                  gestureHandler = trackEditor.gestureHandler;
               } else {
                  gestureHandler = null;
               }

               if (gestureHandler != null) {
                  // The reset is called before the collector is launched, within the same call
                  // that won the flag.
                  gestureHandler.reset();
               }

               // Launched only on the branch that won the flag, so one load is started per
               // false-to-true change.
               BlockingBridge.launch$default(ViewModelKt.getViewModelScope(model), null, 0, new LaunchCollectorContinuation(model, null), 3);
            }

            // Nothing in this branch sets isLoading back to false, so another load starts here
            // only after other code clears the flag.
            return Unit.INSTANCE;
         }
         case 11: {
            // Registered for OnCloseMenu; the editor is read from model.engine at call time and
            // passed to Redo twice, as both its first and third argument.
            EngineSceneEditor editor = model.engine.e;
            BlockingBridge.execute(new Redo(editor, null, editor));
            // Engine.h runs only after the blocking redo call has returned.
            Engine.h((Engine)editor.engine);
            return Unit.INSTANCE;
         }
         case 12: {
            // Registered for OnClearSelection; the sequence matches case 11 step for step, and the
            // two branches differ only in using Undo instead of Redo.
            EngineSceneEditor editor = model.engine.e;
            BlockingBridge.execute(new Undo(editor, null, editor));
            // Engine.h runs only after the blocking undo call has returned.
            Engine.h((Engine)editor.engine);
            return Unit.INSTANCE;
         }
         case 13: {
            // Registered for OnTogglePreviewMode; the cast needs exactly that event type, and only
            // its isChecked flag is read.
            OnTogglePreviewMode previewMode = (OnTogglePreviewMode)argument;
            // Checked stops selection, unchecked starts it; no other field of the event is used.
            if (previewMode.isChecked) {
               model.stopSelection();
            } else {
               model.startSelection();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            // The argument must be a Number. A fractional value is truncated by intValue, so 2.9
            // becomes 2.
            int sizeMode = ((Number)argument).intValue();
            // The truncated int is the only content of OnChangeSizeMode; for example an argument
            // of 3 sends OnChangeSizeMode(3) to the model.
            model.sendCommand(new OnChangeSizeMode(sizeMode));
            return Unit.INSTANCE;
         }
         case 15: {
            // registers a handler for every editor event on the dispatcher
            EventDispatcher dispatcher = (EventDispatcher)argument;

            // Each group below wraps a PropertyAccessor for the model's engine property and a
            // RecorderControlLambda for requireDesignBlockForEvents in StateDelegate objects, and
            // every registration in the group shares that one pair.
            PropertyAccessor engineAccessor1 = new PropertyAccessor(0, 4, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor1 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 7);
            KProperty<?>[] delegates1 = FirstEventDelegates.delegatedProperties;
            StateDelegate engine1 = new StateDelegate(engineAccessor1);
            StateDelegate block1 = new StateDelegate(blockAccessor1);
            // The last EventRegistration2 argument picks each handler inside the group; here 9 to
            // 12 go to BlockEventNine to BlockEventTwelve in that order.
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventNine.class), new EventRegistration2(engine1, block1, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTen.class), new EventRegistration2(engine1, block1, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventEleven.class), new EventRegistration2(engine1, block1, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwelve.class), new EventRegistration2(engine1, block1, 12));

            PropertyAccessor engineAccessor2 = new PropertyAccessor(0, 5, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor2 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 8);
            KProperty<?>[] delegates2 = SecondEventDelegates.delegatedProperties;
            StateDelegate engine2 = new StateDelegate(engineAccessor2);
            StateDelegate block2 = new StateDelegate(blockAccessor2);
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventFour.class), new EventRegistration2(engine2, block2, 4));
            // EngineEvent classes get a BlockActionLambda built from the engine delegate alone, so
            // the block delegate is not handed to them.
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventFour.class), new BlockActionLambda(engine2, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventFive.class), new EventRegistration2(engine2, block2, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventFive.class), new BlockActionLambda(engine2, 5));
            // BlockEventSix and BlockEventSeven use a four-argument form with the block delegate
            // first, the engine delegate second and a trailing false; swapping the first two would
            // pass each delegate in the other's position.
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventSix.class), new EventRegistration2(block2, engine2, 6, false));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventSix.class), new BlockActionLambda(engine2, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventSeven.class), new EventRegistration2(block2, engine2, 7, false));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventSeven.class), new BlockActionLambda(engine2, 7));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventEight.class), new EventRegistration2(engine2, block2, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventOne.class), new EventRegistration2(engine2, block2, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventThree.class), new BlockActionLambda(engine2, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwo.class), new EventRegistration2(engine2, block2, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventThree.class), new EventRegistration2(engine2, block2, 3));

            PropertyAccessor engineAccessor3 = new PropertyAccessor(0, 6, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor3 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 9);
            KProperty<?>[] delegates3 = ThirdEventDelegates.delegatedProperties;
            StateDelegate engine3 = new StateDelegate(engineAccessor3);
            StateDelegate block3 = new StateDelegate(blockAccessor3);
            // This group uses PropertyEventRegistration over its own delegate pair, with ids 0 to
            // 14 registered starting at 6 rather than at 0.
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventSix.class), new PropertyEventRegistration(engine3, block3, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventSeven.class), new PropertyEventRegistration(engine3, block3, 7));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventEight.class), new PropertyEventRegistration(engine3, block3, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventNine.class), new PropertyEventRegistration(engine3, block3, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventTen.class), new PropertyEventRegistration(engine3, block3, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventEleven.class), new PropertyEventRegistration(engine3, block3, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventTwelve.class), new PropertyEventRegistration(engine3, block3, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventThirteen.class), new PropertyEventRegistration(engine3, block3, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventFourteen.class), new PropertyEventRegistration(engine3, block3, 14));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventZero.class), new PropertyEventRegistration(engine3, block3, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventOne.class), new PropertyEventRegistration(engine3, block3, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventTwo.class), new PropertyEventRegistration(engine3, block3, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventThree.class), new PropertyEventRegistration(engine3, block3, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventFour.class), new PropertyEventRegistration(engine3, block3, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventFive.class), new PropertyEventRegistration(engine3, block3, 5));

            PropertyAccessor engineAccessor4 = new PropertyAccessor(0, 7, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor4 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 10);
            KProperty<?>[] delegates4 = FourthEventDelegates.delegatedProperties;
            StateDelegate engine4 = new StateDelegate(engineAccessor4);
            StateDelegate block4 = new StateDelegate(blockAccessor4);
            // Ids 24 to 29 map one-to-one onto BlockEventTwentyFour to BlockEventTwentyNine, all
            // sharing this group's delegates.
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyFour.class), new EventRegistration2(engine4, block4, 24));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyFive.class), new EventRegistration2(engine4, block4, 25));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentySix.class), new EventRegistration2(engine4, block4, 26));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentySeven.class), new EventRegistration2(engine4, block4, 27));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyEight.class), new EventRegistration2(engine4, block4, 28));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyNine.class), new EventRegistration2(engine4, block4, 29));

            PropertyAccessor engineAccessor5 = new PropertyAccessor(0, 8, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor5 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 3);
            KProperty<?>[] delegates5 = FifthEventDelegates.delegatedProperties;
            StateDelegate engine5 = new StateDelegate(engineAccessor5);
            StateDelegate block5 = new StateDelegate(blockAccessor5);
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventThirteen.class), new EventRegistration2(engine5, block5, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventFourteen.class), new EventRegistration2(engine5, block5, 14));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventFifteen.class), new EventRegistration2(engine5, block5, 15));
            // StaticEventRegistration is built from two integers only, receiving no delegate and
            // no model reference from this method.
            dispatcher.register(Reflection.getOrCreateKotlinClass(StaticEventZero.class), new StaticEventRegistration(1, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(StaticEventOne.class), new StaticEventRegistration(1, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventSixteen.class), new EventRegistration2(engine5, block5, 16));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventSeventeen.class), new EventRegistration2(engine5, block5, 17));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventEighteen.class), new EventRegistration2(engine5, block5, 18));

            PropertyAccessor engineAccessor6 = new PropertyAccessor(0, 0, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor6 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 4);
            KProperty<?>[] delegates6 = SixthEventDelegates.delegatedProperties;
            StateDelegate engine6 = new StateDelegate(engineAccessor6);
            StateDelegate block6 = new StateDelegate(blockAccessor6);
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventNineteen.class), new EventRegistration2(engine6, block6, 19));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwenty.class), new EventRegistration2(engine6, block6, 20));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyOne.class), new EventRegistration2(engine6, block6, 21));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyTwo.class), new EventRegistration2(engine6, block6, 22));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventTwentyThree.class), new EventRegistration2(engine6, block6, 23));

            PropertyAccessor engineAccessor7 = new PropertyAccessor(0, 1, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor7 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 5);
            KProperty<?>[] delegates7 = SeventhEventDelegates.delegatedProperties;
            StateDelegate engine7 = new StateDelegate(engineAccessor7);
            StateDelegate block7 = new StateDelegate(blockAccessor7);
            // Only this group registers EngineEventZero to EngineEventTwo; EngineEventThree to
            // EngineEventSeven use the second group's engine delegate instead.
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventZero.class), new BlockActionLambda(engine7, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventOne.class), new BlockActionLambda(engine7, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EngineEventTwo.class), new BlockActionLambda(engine7, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(BlockEventZero.class), new EventRegistration2(engine7, block7, 0));

            PropertyAccessor engineAccessor8 = new PropertyAccessor(0, 2, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            RecorderControlLambda blockAccessor8 = new RecorderControlLambda(0, model, EditorViewModel.class, "requireDesignBlockForEvents", "requireDesignBlockForEvents()I", 0, 6);
            KProperty<?>[] delegates8 = EighthEventDelegates.delegatedProperties;
            StateDelegate engine8 = new StateDelegate(engineAccessor8);
            StateDelegate block8 = new StateDelegate(blockAccessor8);
            // PropertyEventFifteen and PropertyEventSixteen continue the numbering of the third
            // group but use this group's own delegate pair.
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventFifteen.class), new PropertyEventRegistration(engine8, block8, 15));
            dispatcher.register(Reflection.getOrCreateKotlinClass(PropertyEventSixteen.class), new PropertyEventRegistration(engine8, block8, 16));

            PropertyAccessor engineAccessor9 = new PropertyAccessor(0, 3, EditorViewModel.class, model, "engine", "getEngine()Lly/img/engine/Engine;");
            // This last group replaces the block accessor with an EditorProvider over the model,
            // so EventRegistration3 receives the provider delegate first and the engine delegate
            // second.
            EditorProvider provider = new EditorProvider(model, 21);
            // Case 14 of this class wraps the size mode into OnChangeSizeMode. Here it is passed
            // to AssetEngine2 together with the provider and engine delegates.
            EditorEventHandler sizeModeHandler = new EditorEventHandler(model, 14);
            KProperty<?>[] delegates9 = NinthEventDelegates.delegatedProperties;
            StateDelegate engine9 = new StateDelegate(engineAccessor9);
            StateDelegate providerDelegate = new StateDelegate(provider);
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventZero.class), new EventRegistration3(providerDelegate, engine9, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventOne.class), new EventRegistration3(providerDelegate, engine9, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventTwo.class), new EventRegistration3(providerDelegate, engine9, 2));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventThree.class), new EventRegistration3(providerDelegate, engine9, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventFour.class), new EventRegistration3(providerDelegate, engine9, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventFive.class), new EventRegistration3(providerDelegate, engine9, 5));
            // SizeModeEvent is the only class in this group not handled by EventRegistration3; its
            // handler gets the case-14 instance in addition to both delegates.
            dispatcher.register(Reflection.getOrCreateKotlinClass(SizeModeEvent.class), new AssetEngine2(sizeModeHandler, providerDelegate, engine9, 27));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ScopedEventSix.class), new EventRegistration3(providerDelegate, engine9, 6));

            // EditorEventHandler2 is built like this class, from the model and an id, and ids 4 to
            // 29 of it are spread over the registrations below.
            dispatcher.register(Reflection.getOrCreateKotlinClass(EditorEventFourteen.class), new EditorEventHandler2(model, 14));
            dispatcher.register(Reflection.getOrCreateKotlinClass(EditorEventTwentyFive.class), new EditorEventHandler2(model, 25));
            // These ids must match the case numbers of invoke: ErrorEvent runs case 3,
            // LoadSceneEvent runs case 10, and so on. Renumbering a case means updating its
            // registration here.
            dispatcher.register(Reflection.getOrCreateKotlinClass(ErrorEvent.class), new EditorEventHandler(model, 3));
            dispatcher.register(Reflection.getOrCreateKotlinClass(SaveEvent.class), new EditorEventHandler(model, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(ExportEvent.class), new EditorEventHandler(model, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(LoadSceneEvent.class), new EditorEventHandler(model, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCloseMenu.class), new EditorEventHandler(model, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnClearSelection.class), new EditorEventHandler(model, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnTogglePreviewMode.class), new EditorEventHandler(model, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateTimeOffset.class), new EditorEventHandler2(model, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateTrim.class), new EditorEventHandler2(model, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnVolumeChange.class), new EditorEventHandler2(model, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnBottomSheetHeightChange.class), new EditorEventHandler2(model, 7));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPage.class), new EditorEventHandler2(model, 8));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPagesModePageBind.class), new EditorEventHandler2(model, 9));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnPagesModePageSelectionChange.class), new EditorEventHandler2(model, 10));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnEnterPagesMode.class), new EditorEventHandler2(model, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnExitPagesMode.class), new EditorEventHandler2(model, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeSizeModeEvent.class), new EditorEventHandler2(model, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeCallbackEvent.class), new EditorEventHandler2(model, 15));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeStyleEvent.class), new EditorEventHandler2(model, 16));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeFillStyleEvent.class), new EditorEventHandler2(model, 17));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStarPoints.class), new EditorEventHandler2(model, 18));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeStyle.class), new EditorEventHandler2(model, 19));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeColor.class), new EditorEventHandler2(model, 20));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokePosition.class), new EditorEventHandler2(model, 21));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStrokeJoin.class), new EditorEventHandler2(model, 22));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeStarInnerDiameter.class), new EditorEventHandler2(model, 23));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeVerticalAlignment.class), new EditorEventHandler2(model, 24));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnUpdateBottomInset.class), new EditorEventHandler2(model, 26));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnChangeLetterCasing.class), new EditorEventHandler2(model, 27));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Failed.class), new EditorEventHandler2(model, 28));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Cancelled.class), new EditorEventHandler2(model, 29));
            // From here the upload result classes are registered: this class handles ids 0, 1, 2,
            // 4, 5, 6 and 7 for them, while Progress, Pending, Started and Paused go to
            // ActionHandler.
            dispatcher.register(Reflection.getOrCreateKotlinClass(TypeSource.class), new EditorEventHandler(model, 0));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Ready.class), new EditorEventHandler(model, 1));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Progress.class), new ActionHandler(1, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Toggle.class), new EditorEventHandler(model, 2));
            // STARTED and PAUSED are shared ActionHandler constants, whereas Progress and Pending
            // each get a fresh ActionHandler built in this call.
            dispatcher.register(Reflection.getOrCreateKotlinClass(Started.class), ActionHandler.STARTED);
            dispatcher.register(Reflection.getOrCreateKotlinClass(Paused.class), ActionHandler.PAUSED);
            // Completed goes to case 4. That is also where the Completed sent by case 2 ends up
            // when the toggle is off.
            dispatcher.register(Reflection.getOrCreateKotlinClass(Completed.class), new EditorEventHandler(model, 4));
            dispatcher.register(Reflection.getOrCreateKotlinClass(UploadSession.class), new EditorEventHandler(model, 5));
            dispatcher.register(Reflection.getOrCreateKotlinClass(UriSource.class), new EditorEventHandler(model, 6));
            dispatcher.register(Reflection.getOrCreateKotlinClass(Pending.class), new ActionHandler(1, 7));
            dispatcher.register(Reflection.getOrCreateKotlinClass(AssetListSource.class), new EditorEventHandler(model, 7));
            // The dispatcher is handed to the model only after every register call, so the model
            // never holds a partly filled one.
            model.setEventDispatcher(dispatcher);
            return Unit.INSTANCE;
         }
         // Any id outside 0 to 15 lands here. Unlike every other branch, it returns a
         // PropertyState instead of Unit.
         default: {
            PendingAction pending = model.pendingAction;
            // The pending action is used once. It is cleared right after reading, so a later call
            // with nothing new pending gets a NoopAction.
            PendingAction action = pending == null ? new NoopAction() : pending;
            model.pendingAction = null;
            // The engine read here supplies both the list whose first element is taken and the
            // engine argument passed to getTextMetrics.
            Engine engine = model.engine;
            // first throws NoSuchElementException on an empty list, so this branch needs at least
            // one element there.
            CropUiState cropState = ComposeUtils.getTextMetrics(((Number)CollectionsKt.first(engine.h.k())).intValue(), engine, null);
            // The result pairs the consumed action with the crop state; with nothing pending, each
            // call returns a new NoopAction rather than a shared one.
            return new PropertyState(action, cropState);
         }
      }
   }
}
