/*
 * Turns a fixed EditorViewModel action into a no-argument callback. caseIndex picks one of
 * twenty-three bodies, and most of them send a single event through handler.send and return Unit.
 * Cases 1 and 3 send two events in a fixed order. Case 21 and the default instead read a value off
 * the view model and return it, throwing IllegalArgumentException when it is null.
 * EditorEventLambda builds cases 1, 2 and 3 as the click actions of its dialog buttons.
 */
package app.editor.handlers;

import kotlin.Unit;

import app.editor.state.BlockState;
import app.editor.state.CanvasMoveEvent;
import app.editor.state.EditorViewModel;
import app.editor.state.KeyboardHiddenEvent;
import app.editor.state.OnOpenSettings;
import app.editor.state.ReadyEvent;
import app.editor.state.RedoEvent;
import app.editor.state.ToolbarHiddenEvent;
import app.editor.state.ToolbarShownEvent;
import app.timeline.EngineTrackEditor;
import app.upload.result.Failed;
import app.upload.result.Ready;
import app.upload.result.Toggle;

import ly.img.editor.EditorException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditorActionLambda extends Lambda implements Function0 {
    /**
     * Selects the body in invoke and is set only by the constructor. Several indices share a body:
     * 0 and 2 send EmptyEvent, and 5, 8 and 11 send Toggle(true).
     */
    public final int caseIndex;
    public final EditorViewModel handler;

    /**
     * The view model comes first and the case index second; super(0) sets the callback's arity to
     * zero.
     */
    public EditorActionLambda(EditorViewModel editorViewModel, int i) {
        super(0);
        this.caseIndex = i;
        this.handler = editorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.handler.send(EmptyEvent.instance);
                break;
            // EmptyEvent is sent before the Failed result with a null cause, so the view model
            // receives them in that order.
            case 1:
                EditorViewModel editorViewModel = this.handler;
                EmptyEvent emptyEvent = EmptyEvent.instance;
                editorViewModel.send(emptyEvent);
                editorViewModel.send(new Failed((Throwable) null));
                break;
            case 2:
                this.handler.send(EmptyEvent.instance);
                break;
            // CancelExportAction goes out first, then a Failed result whose EditorException
            // message ends with ErrorCode.NO_INTERNET's string form.
            case 3:
                EditorViewModel editorViewModel2 = this.handler;
                editorViewModel2.send(CancelExportAction.instance);
                editorViewModel2.send(new Failed(new EditorException("Editor exception: errorCode = " + ErrorCode.NO_INTERNET)));
                break;
            case 4:
                this.handler.send(ResetEvent.instance);
                break;
            case 5:
                this.handler.send(new Toggle(true));
                break;
            case 6:
                this.handler.send(KeyboardHiddenEvent.INSTANCE);
                break;
            case 7:
                // A new Ready is built on every call, while the keyboard, toolbar, redo and
                // settings events reuse shared instances.
                this.handler.send(new Ready());
                break;
            case 8:
                this.handler.send(new Toggle(true));
                break;
            case 9:
                this.handler.send(KeyboardHiddenEvent.INSTANCE);
                break;
            case 10:
                this.handler.send(new Ready());
                break;
            case 11:
                this.handler.send(new Toggle(true));
                break;
            case 12:
                this.handler.send(KeyboardHiddenEvent.INSTANCE);
                break;
            case 13:
                this.handler.send(new Ready());
                break;
            case 14:
                this.handler.send(RedoEvent.INSTANCE);
                break;
            case 15:
                this.handler.send(ToolbarShownEvent.INSTANCE);
                break;
            case 16:
                this.handler.send(new CanvasMoveEvent(true));
                break;
            case 17:
                this.handler.send(new CanvasMoveEvent(false));
                break;
            case 18:
                this.handler.send(ToolbarHiddenEvent.INSTANCE);
                break;
            case 19:
                this.handler.send(OnOpenSettings.INSTANCE);
                break;
            case 20:
                this.handler.send(ReadyEvent.INSTANCE);
                break;
            case 21:
                // Returns the track editor itself rather than Unit, so callers of this case must
                // expect an EngineTrackEditor.
                EngineTrackEditor engineTrackEditor = this.handler.trackEditor;
                if (engineTrackEditor != null) {
                    return engineTrackEditor;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            // Any index outside 0 to 21 lands here and returns the selected block. A wrong index
            // therefore fails only when no block is selected.
            default:
                EditorViewModel editorViewModel3 = this.handler;
                BlockState selectedBlock = editorViewModel3.getSelectedBlock();
                if (selectedBlock != null) {
                    return selectedBlock;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
        }
        return Unit.INSTANCE;
    }
}
