/*
 * Continuation state for a suspended EditorInvoker.invoke call. On resume it keeps the result,
 * sets the sign bit of its label and re-enters invoke with itself.
 */
package app.editor.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public EditorInvoker sourceState;
    public Object resultValue;
    public int suspendLabel;
    public final EditorInvoker invoker;

    public SuspendingCallContinuation(final EditorInvoker invoker, final Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        // ORs in the sign bit, keeping the lower label bits while making the label negative.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.invoker.invoke(this);
    }
}
