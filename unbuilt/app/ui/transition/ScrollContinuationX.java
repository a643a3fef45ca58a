/*
 * Suspension frame for PointerHelpers.reduceAll. It keeps a block, a scroller and a context across
 * suspensions. On resume, it stores the result, sets the sign bit in label and re-enters
 * reduceAll.
 */
package app.ui.transition;

import Z5.Continuation;
import b6.ContinuationImpl;
import j6.Function2;
import pointer.PointerHelpers;

public final class ScrollContinuationX extends ContinuationImpl {
    public Function2 block;
    public int label;
    public Object result;
    public N0.z_2 scroller;
    public Z5.i_2 context;

    public ScrollContinuationX(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerHelpers.reduceAll(null, null, this);
    }
}
