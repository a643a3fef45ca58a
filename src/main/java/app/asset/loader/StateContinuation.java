/*
 * Continuation for a suspending EffectChannel.update call. It keeps two ints, a double, a flag and
 * a channel across a suspension. On resume it stores the result, sets the top bit of stateBits and
 * calls update again with placeholder arguments and itself.
 */
package app.asset.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int firstValue;
    public int secondValue;
    public double amount;
    public boolean flag;
    public EffectChannel channel;
    public Object result;
    public int stateBits;
    public final EffectChannel host;

    public StateContinuation(EffectChannel effectChannel, Continuation continuation) {
        super(continuation);
        this.host = effectChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.update(0, 0, 0.0d, false, this);
    }
}
