package app.editor.state;

import app.asset.Engine;
import app.canvas.toolbar.EventDispatcher;
import app.editor.nativecalls.EngineSceneEditor;
import app.upload.result.UploadSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Build piece of EditorEventHandler: the cases whose callees are in the build (5, the upload
 * session into the ui state; 11 and 12, redo and undo; 13, the preview toggle)
 * and case 15, the registration of the editor's event handlers, with the registrations of those
 * cases only. Case 15's other registrations (the block, property, engine and scoped events and
 * their handlers in app/effects2 and app/editor/events, EditorEventHandler2, ActionHandler) and
 * this class's other cases come in with the classes they name. The whole class stands in
 * unbuilt/app/editor/state/EditorEventHandler.java. The blocking engine calls of cases 11 and 12
 * go through EngineSceneEditor, which runs the same Redo and Undo calls and schedules the render.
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
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnCloseMenu.class), new EditorEventHandler(model, 11));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnClearSelection.class), new EditorEventHandler(model, 12));
            dispatcher.register(Reflection.getOrCreateKotlinClass(OnTogglePreviewMode.class), new EditorEventHandler(model, 13));
            dispatcher.register(Reflection.getOrCreateKotlinClass(UploadSession.class), new EditorEventHandler(model, 5));
            // The subclass's own handlers are registered after every register call above, so
            // they replace the editor's handler of the same event.
            model.registerEventHandlers(dispatcher);
            return Unit.INSTANCE;
         }
         default:
            throw new IllegalStateException("EditorEventHandler case " + this.id + " is not in the build piece.");
      }
   }
}
