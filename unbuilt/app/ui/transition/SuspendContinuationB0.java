/*
 * Suspension frame for TransitionController.flush on the controller given at construction. The
 * owner field carries a controller across suspensions. On resume, it stores the result, sets the
 * sign bit in label and calls flush again.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class SuspendContinuationB0 extends ContinuationImpl {
    public TransitionController owner;
    public int label;
    public Object value;
    public final TransitionController controller;

    public SuspendContinuationB0(TransitionController transitionController, Continuation continuation) {
        super(continuation);
        this.controller = transitionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.flush(this);
    }
}
