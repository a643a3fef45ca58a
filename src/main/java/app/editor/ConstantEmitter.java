package app.editor;

import app.editor.state.DeleteAction;
import app.editor.state.ForwardSelectedAction;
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
 * and 6. The first commit calls this class (also from TopAppBarSlot, kinds 1 to 3, not in the
 * build) but does not hold it; written from its callers.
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
