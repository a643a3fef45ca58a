/*
 * Keeps the result and label for a suspended call into FlowStep. invokeSuspend stores the result,
 * flags the label and re-enters the delegate with null and this continuation.
 */
package app.editor2;

import app.editor.flow.FlowStep;

import continuation.ContinuationImpl;

import coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final FlowStep delegate;
    public Object result;
    public int label;

    public ResumeContinuation(FlowStep delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= 0x80000000;
        return delegate.invoke(null, this);
    }
}
