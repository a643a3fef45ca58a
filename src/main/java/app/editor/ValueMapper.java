package app.editor;

import app.editor.state.OnChangeStrokeJoin;
import app.editor.state.OnChangeStrokePosition;
import app.editor.state.OnChangeStrokeStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A picker's callback that wraps the chosen value (a Property's value, the engine enum's name) in an
 * editor event and sends it to onEvent; kind picks the event. Kinds 15, 16 and 17 are the stroke card's
 * style, position and join pickers (ui/components/MenuLambda case 4). The first commit calls this class
 * but does not hold it; written from its caller, with only the kinds it calls.
 */
public final class ValueMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 onEvent;

    public ValueMapper(int kind, Function1 onEvent) {
        super(1);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        String name = (String) value;
        switch (this.kind) {
            case 15:
                this.onEvent.invoke(new OnChangeStrokeStyle(name));
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(new OnChangeStrokePosition(name));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new OnChangeStrokeJoin(name));
                return Unit.INSTANCE;
        }
    }
}
