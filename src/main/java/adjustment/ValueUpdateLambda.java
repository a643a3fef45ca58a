/*
 * Turns a number into an OnChangeEffectSettings event for one fixed AdjustmentType and hands it to
 * the stored callback. The kind set at construction picks the value form: kinds 0 and 1 wrap the
 * number as a FloatValue, and any other kind rounds it and wraps it as an IntValue. The callback's
 * own return value is dropped and Unit is returned.
 */
package adjustment;

import app.editor.state.OnChangeEffectSettings;
import app.ui.compose3.UiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.AdjustmentType;
import ui.FloatValue;
import ui.IntValue;

import kotlin.Unit;

public final class ValueUpdateLambda extends Lambda implements Function1{
    public final int kind;
    public final AdjustmentType target;
    public final Function1 callback;

    /**
     * Arity 1 matches the single argument that invoke takes.
     */
    public ValueUpdateLambda(Function1 callback, AdjustmentType target,int kind) {
        super(1);
        this.kind=kind;
        this.callback=callback;
        this.target=target;
    }

    @Override
    public Object invoke(Object params){
        int value;
        OnChangeEffectSettings settings;
        FloatValue val_;
        switch(kind){
            case 0:
                // Any Number is accepted and narrowed to float before wrapping, so an Integer or
                // Double argument works as well.
                val_=new FloatValue(((Number)params).floatValue());
                settings=new OnChangeEffectSettings(target, val_);
                callback.invoke(settings);
                return Unit.INSTANCE;
            case 1:
                val_=new FloatValue(((Number)params).floatValue());
                settings=new OnChangeEffectSettings(target, val_);
                callback.invoke(settings);
                return Unit.INSTANCE;
            default:
                // The rounding rule belongs to UiHelpers.roundFloatToInt, and its result becomes
                // the IntValue, so only whole numbers reach the callback for this kind.
                value=UiHelpers.roundFloatToInt(((Number)params).floatValue());
                settings=new OnChangeEffectSettings(target, new IntValue(value));
                callback.invoke(settings);
                return Unit.INSTANCE;
        }
    }
}
