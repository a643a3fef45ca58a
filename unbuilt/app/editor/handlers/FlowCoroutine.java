/*
 * A continuation that records the resumed value in input, sets the top bit of suspendFlags and
 * calls owner.runFlow again with two nulls and itself, returning that call's result.
 */
package app.editor.handlers;

import coroutines.Continuation;
import coroutines.jvm.ContinuationImpl;

// Coroutine for ComposableOwner.runFlow()
public final class FlowCoroutine extends ContinuationImpl {
    /**
     * These three aren't written here; only input and suspendFlags change before runFlow is
     * called.
     */
    public Object firstLocal;
    public Object secondLocal;
    public Object thirdLocal;
    public Object input;
    public int suspendFlags;

    public final ComposableOwner owner;

    public FlowCoroutine(ComposableOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.runFlow(null, null, this);
    }
}
