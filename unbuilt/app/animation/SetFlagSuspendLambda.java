/*
 * Two-argument suspend body that marks a PressState canceled and then calls e(null) on its mutex.
 * j makes a fresh copy bound to a new completion, and v runs that copy's n with Unit.
 */
package app.animation;

import kotlin.Unit;

public final class SetFlagSuspendLambda extends b6.i_2 implements j6.e_2 {
    public final PressState pressState;

    public SetFlagSuspendLambda(PressState pressState, Z5.d_2 completion) {
        super(2, completion);
        this.pressState = pressState;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new SetFlagSuspendLambda(pressState, completion);
    }

    @Override
    public final Object n(Object result) {
        a6.a_2 suspended = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(result);
        PressState pressState = this.pressState;
        // canceled is written before the mutex call, so anything that runs inside mutex.e already
        // sees it as true.
        pressState.canceled = true;
        pressState.mutex.e(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object v(Object scope, Object completion) {
        app.pipeline.C_2 coroutineScope = (app.pipeline.C_2) scope;
        return ((SetFlagSuspendLambda) j((Z5.d_2) completion, coroutineScope)).n(Unit.INSTANCE);
    }
}
