/*
 * Coroutine body that sets the controller's finished flag, not initialized, before calling e(null)
 * on the controller's channel, after first passing the incoming result to m6.b_2.H. It finishes
 * with Unit without suspending. v builds a fresh instance through j, which keeps the controller
 * and ignores the value argument, then runs it.
 */
package app.animation;

import kotlin.Unit;

public final class ValueChangeCollector extends b6.i_2 implements j6.e_2 {
    public final AnimationController controller;

    public ValueChangeCollector(AnimationController controller, Z5.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new ValueChangeCollector(this.controller, completion);
    }

    @Override
    public final Object n(Object result) {
        a6.a_2 suspended = a6.a_2.COROUTINE_SUSPENDED;
        m6.b_2.H(result);
        AnimationController controller = this.controller;
        controller.finished = true;
        controller.channel.e(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object v(Object scope, Object completion) {
        app.pipeline.C_2 coroutineScope = (app.pipeline.C_2) scope;
        return ((ValueChangeCollector) j((Z5.d_2) completion, coroutineScope)).n(Unit.INSTANCE);
    }
}
