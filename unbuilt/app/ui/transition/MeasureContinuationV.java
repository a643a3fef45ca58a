/*
 * Suspension frame for PointerHelpers.measure. On resume, it stores the result in the field named
 * measure, sets the sign bit in label and calls measure again.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import pointer.PointerHelpers;

public final class MeasureContinuationV extends ContinuationImpl {
    public N0.y node;
    public Object measure;
    public int label;

    public MeasureContinuationV(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.measure = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerHelpers.measure(null, this);
    }
}
