/*
 * Suspension frame for ScrollState.processAll. It carries nodes and a reference across
 * suspensions. On resume, it stores the result, sets the sign bit in typeInfo and re-enters
 * processAll.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class LoadContinuationB extends ContinuationImpl {
    public j6.c current;
    public N0.y node;
    public N0.y lastNode;
    public k6.v_2 ref;
    public Object result;
    public int typeInfo;

    public LoadContinuationB(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.typeInfo |= Integer.MIN_VALUE;
        return ScrollState.processAll(null, 0L, null, this);
    }
}
