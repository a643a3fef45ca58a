/*
 * Coroutine body that marks its AnimationController initialized and then calls e(null) on the
 * controller's channel, after first passing the incoming result to m6.b_2.H. It finishes with Unit
 * and never suspends. v casts the scope argument, obtains a fresh instance with the same
 * controller through j, and runs it.
 */
package app.animation;

import kotlin.Unit;

public final class StateObserverCollector extends b6.i_2 implements j6.e_2 {
    public final AnimationController controller;

    public StateObserverCollector(AnimationController controller, Z5.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new StateObserverCollector(this.controller, completion);
    }

    @Override
    public final Object n(Object result) {
        a6.a_2 suspended = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(result);
        AnimationController controller = this.controller;
        controller.initialized = true;
        controller.channel.e(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object v(Object scope, Object completion) {
        app.pipeline.C_2 coroutineScope = (app.pipeline.C_2) scope;
        return ((StateObserverCollector) j((Z5.d_2) completion, coroutineScope)).n(Unit.INSTANCE);
    }
}
