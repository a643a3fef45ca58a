/*
 * Coroutine body that sets the given FlagState's flagOne to true and then emits null into its
 * stateFlow. v starts it by building a fresh instance bound to the supplied continuation through j
 * and running n with Unit.
 */
package app.animation;

import kotlin.Unit;

public final class SetFlagLambda extends b6.i_2 implements j6.e_2 {
    public final FlagState viewModel;

    public SetFlagLambda(FlagState viewModel, Z5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new SetFlagLambda(viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        m6.b_2.H(result);
        FlagState viewModel = this.viewModel;
        // Set before the emit, so the flag is already true by the time emit is called.
        viewModel.flagOne = true;
        Unit unit = Unit.INSTANCE;
        viewModel.stateFlow.emit(null);
        return unit;
    }

    @Override
    public final Object v(Object o, Object o1) {
        app.pipeline.C_2 scope = (app.pipeline.C_2) o;
        return ((SetFlagLambda) j((Z5.d_2) o1, (Object) scope)).n(Unit.INSTANCE);
    }
}
