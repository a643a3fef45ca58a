/*
 * No-argument callback, used in CardContent as the slider's finish handler, that compares the
 * float in state with startValue and fires action only on a difference; kind decides how action is
 * called.
 */
package app.ui.components;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.editor.state.OnConfirmCrop;

/**
 * Runs {@code action} only when the value held in {@code state} differs from {@code startValue}.
 */
public final class ValueChangeCheck extends Lambda implements Function0 {

    public final int kind;

    public final float startValue;

    public final Function action;

    public final MutableState state;

    public ValueChangeCheck(float startValue, Function action, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.startValue = startValue;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 needs action to be a Function0; every other kind needs a Function1 and passes it
        // OnConfirmCrop.INSTANCE. A mismatched action fails with ClassCastException, and only once
        // the values differ.
        switch (i) {
            case 0:
                // Plain float inequality: 0.5 against 0.5 skips, while two NaN values compare
                // unequal, so action runs.
                if (((Number) this.state.getValue()).floatValue() != this.startValue) {
                    ((Function0) this.action).invoke();
                }
                return unit;
            default:
                if (((Number) this.state.getValue()).floatValue() != this.startValue) {
                    OnConfirmCrop onConfirmCrop = OnConfirmCrop.INSTANCE;
                    ((Function1) this.action).invoke(onConfirmCrop);
                }
                return unit;
        }
    }
}
