/*
 * Suspension frame for ScrollState.process. On resume, it stores the result, sets the sign bit in
 * typeInfo and calls process again with this frame.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class LoadContinuationA extends ContinuationImpl {
    public Object result;
    public N0.y scrollState;
    public j6.c target;
    public int typeInfo;

    public LoadContinuationA(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.typeInfo |= Integer.MIN_VALUE;
        return ScrollState.process(null, 0L, null, this);
    }
}
