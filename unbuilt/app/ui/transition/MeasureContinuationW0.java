/*
 * Suspension frame for WithMeasuredSize.applyTransition. On resume, it stores the result in the
 * field named count, sets the sign bit in label and calls applyTransition again.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class MeasureContinuationW0 extends ContinuationImpl {
    public N0.h_2 change;
    public Object count;
    public int label;
    public N0.y owner;

    public MeasureContinuationW0(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.count = obj;
        this.label |= Integer.MIN_VALUE;
        return WithMeasuredSize.applyTransition(null, null, this);
    }
}
