/*
 * Suspension frame for WithMeasuredSize.collect. On resume, it stores the result in value, sets
 * the sign bit in flags and calls collect again.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class LoadContinuationB0 extends ContinuationImpl {
    public int flags;
    public N0.y scrollLogic;
    public Object value;

    public LoadContinuationB0(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return WithMeasuredSize.collect(null, this);
    }
}
