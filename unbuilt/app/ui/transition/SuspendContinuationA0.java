/*
 * Suspension frame for TransitionController.prepare on the controller given at construction. On
 * resume, it stores the result in value, sets the sign bit in label and calls prepare again with
 * this frame.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;

public final class SuspendContinuationA0 extends ContinuationImpl {
    public int label;
    public Object value;
    public final TransitionController controller;

    public SuspendContinuationA0(TransitionController transitionController, Continuation continuation) {
        super(continuation);
        this.controller = transitionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.prepare(this);
    }
}
