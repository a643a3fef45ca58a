/*
 * Continuation for EffectChannel.fetch. Resuming stores the result, sets the sign bit of label and
 * re-enters fetch with null, and fetch then continues from this object's saved state.
 */
package app.asset.loader;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EffectChannel owner;
    public Object result;
    public int label;

    public FetchContinuation(EffectChannel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
