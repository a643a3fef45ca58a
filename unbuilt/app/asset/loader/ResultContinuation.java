/*
 * Continuation for a suspending EffectChannel.load call. Its fields keep a source config, a
 * comparable, two serializables, a value reference and one more object across a suspension. On
 * resume it stores the result, sets the top bit of stateBits and calls load again with null
 * arguments and itself.
 */
package app.asset.loader;

import java.io.Serializable;

import app.asset.source.SourceConfig;
import app.refs.ValueRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object spilledObject;
    public SourceConfig source;
    public Comparable comparable;
    public Serializable firstSerializable;
    public Serializable secondSerializable;
    public ValueRef ref;
    public Object result;
    public int stateBits;
    public final EffectChannel host;

    public ResultContinuation(EffectChannel effectChannel, Continuation continuation) {
        super(continuation);
        this.host = effectChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.load(null, null, null, this);
    }
}
