/*
 * Zero-argument callback that pushes a captured boolean into one of three targets chosen by flag:
 * a MutableState, an OnBackPressedCallback's enabled state, or a one-argument function.
 */
package app.canvas.menu;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/**
 * The target's type must match flag: MutableState for 0, OnBackPressedCallback for 1, a Function1 otherwise. A mismatch
 * throws ClassCastException on invoke.
 */
public final class ClickLambda extends Lambda implements Function0 {
    public final int flag;
    public final Object target;
    public final boolean value;

    /**
     * The general form; flag 1 and every other value need the target types listed above.
     */
    public ClickLambda(Object target, boolean value, int flag) {
        super(0);
        this.flag = flag;
        this.target = target;
        this.value = value;
    }

    /**
     * Shortcut for flag 0, where the target is a MutableState.
     */
    public ClickLambda(boolean value, MutableState target) {
        super(0);
        this.flag = 0;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0: {
                // The state receives an Integer 1 or 0, not a Boolean.
                Integer state = this.value ? 1 : 0;
                ((MutableState) this.target).setValue(state);
                return Unit.INSTANCE;
            }
            case 1: {
                OnBackPressedCallback callback = (OnBackPressedCallback) this.target;
                // setEnabled stores the value, then runs the enabled-changed callback if any.
                callback.setEnabled(this.value);
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch inverts the value: a captured true invokes the function with
                // false.
                Boolean enabled = !this.value;
                ((Function1) this.target).invoke(enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
