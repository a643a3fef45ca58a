package app.editor;

import app.editor.handlers.StartExportAction;
import app.editor.state.DeleteAction;
import app.editor.state.ForwardSelectedAction;
import app.editor.state.OnClearSelection;
import app.editor.state.OnCloseMenu;
import app.editor.state.OnDuplicate;
import app.editor.state.OnSendBackward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A click that sends one fixed editor event to onEvent; kind picks the event. Kinds 5 to 8 are the
 * canvas action menu's buttons (PanelLambda case 1): duplicate, delete, bring forward and send
 * backward, the events EditorEventHandler case 15 registers with EngineActionHandler kinds 5, 4, 7
 * and 6. Kinds 1 to 3 are the top bar's buttons (TopAppBarSlot variant 0): undo and redo, by the
 * view model's pairing (OnClearSelection undoes, OnCloseMenu redoes, as the first commit's other
 * top bar's ActionLambda kind 29 sends the first), and export, StartExportAction, which the editor's
 * host runs. The first commit calls this class but does not hold it; written from its callers.
 */
public final class ConstantEmitter extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public ConstantEmitter(int kind, Function1 onEvent) {
        super(0);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.onEvent.invoke(OnClearSelection.INSTANCE);
                break;
            case 2:
                this.onEvent.invoke(OnCloseMenu.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(StartExportAction.instance);
                break;
            case 5:
                this.onEvent.invoke(OnDuplicate.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(DeleteAction.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(ForwardSelectedAction.INSTANCE);
                break;
            default:
                this.onEvent.invoke(OnSendBackward.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
