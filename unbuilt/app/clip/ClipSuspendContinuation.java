/*
 * Continuation for ClipPipeline.process. On resume it stores the result, sets the sign bit of
 * label, and calls process again with a null first argument and itself as the continuation.
 */
package app.clip;

import app.coroutines.ClipPipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipPipeline owner;

    public ClipSuspendContinuation(ClipPipeline owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
