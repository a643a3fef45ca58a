/*
 * Zero-argument callback that packs the HsvColor held in stateHolder with CommonUtils.packHsvColor
 * and runs action only when the result differs from target, so invoking it for the colour already
 * held does nothing.
 */
package app.ui.compose2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ConditionalInvoke extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final long target;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState stateHolder;

    public ConditionalInvoke(final long target, final kotlin.jvm.functions.Function0 action, final MutableState stateHolder) {
        super(0);
        this.target = target;
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The cast needs the state to hold an HsvColor; any other value throws ClassCastException.
        long current = app.support.CommonUtils.packHsvColor((HsvColor) this.stateHolder.getValue());
        if (current != this.target) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
