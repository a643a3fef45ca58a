/*
 * Coroutine body for an AnimationController. When run, it passes the incoming result to m6.b_2.H,
 * sets the controller's initialized flag, calls e(null) on the controller's channel and completes
 * with Unit without suspending. v casts the scope, gets a new instance from j bound to the same
 * controller and the given completion, and runs it; j ignores its value argument.
 */
package app.animation;

import kotlin.Unit;

public final class ScrollStateCollector extends b6.i_2 implements j6.e_2 {
    public final AnimationController controller;

    public ScrollStateCollector(AnimationController controller, Z5.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new ScrollStateCollector(this.controller, completion);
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
        return ((ScrollStateCollector) j((Z5.d_2) completion, coroutineScope)).n(Unit.INSTANCE);
    }
}
