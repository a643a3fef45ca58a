/*
 * Suspension frame for ScrollController.run. Its fields carry run's values across suspension
 * points. On resume, it stores the result and re-enters run with itself as the continuation.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import j6.Function0;

public final class AnimateContinuationY0 extends ContinuationImpl {
    public Function0 block;
    public int label;
    public ScrollController owner;
    public float startVelocity;
    public V5.a_2 value;
    public Object result;
    public final ScrollController controller;

    public AnimateContinuationY0(ScrollController scrollController, Continuation continuation) {
        super(continuation);
        this.controller = scrollController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit tells run that it is resuming this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.controller.run(null, null, this);
    }
}
