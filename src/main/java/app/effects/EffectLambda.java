package app.effects;

import app.common.DrawValues;
import app.editor.state.OnChangeStrokeColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback of the editor's sheets; kind picks which. Kind 4 is the stroke card's palette
 * choice (ui/components/MenuLambda case 4, which hands it the card's FillStroke too): the chosen colour
 * becomes OnChangeStrokeColor, which also turns the stroke on. The first commit calls this class but does
 * not hold it; written from its caller, with only the kind it calls.
 */
public final class EffectLambda extends Lambda implements Function1 {
    public final Function1 onEvent;
    public final int kind;
    public final Object capture;

    public EffectLambda(Function1 onEvent, int kind, Object capture) {
        super(1);
        this.onEvent = onEvent;
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object color) {
        this.onEvent.invoke(new OnChangeStrokeColor(DrawValues.unboxColor(color)));
        return Unit.INSTANCE;
    }
}
