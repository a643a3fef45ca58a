package app.animation;

import kotlin.Unit;

/**
 * Coroutine body that sets flagTwo on the given FlagState, then emits null on its stateFlow and
 * returns Unit. v never reuses this instance: j copies the view model into a new one bound to the
 * given continuation, and that one's n runs.
 */
public final class SetOtherFlagLambda extends b6.i_2 implements j6.e_2 {
    public final FlagState viewModel;

    public SetOtherFlagLambda(FlagState viewModel, Z5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Z5.d_2 j(Z5.d_2 completion, Object value) {
        return new SetOtherFlagLambda(viewModel, completion);
    }

    @Override
    public final Object n(Object result) {
        m6.b_2.H(result);
        FlagState viewModel = this.viewModel;
        viewModel.flagTwo = true;
        Unit unit = Unit.INSTANCE;
        viewModel.stateFlow.emit(null);
        return unit;
    }

    @Override
    public final Object v(Object o, Object o1) {
        app.pipeline.C_2 scope = (app.pipeline.C_2) o;
        // The first argument is cast to app.pipeline.C_2 but only passed to j, which ignores it.
        return ((SetOtherFlagLambda) j((Z5.d_2) o1, (Object) scope)).n(Unit.INSTANCE);
    }
}
