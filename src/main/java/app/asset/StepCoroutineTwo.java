package app.asset;

import kotlin.Unit;

import Z5.Continuation;
import a6.CoroutineSingletons;
import b6.SuspendLambda;
import j6.Function2;

public final class StepCoroutineTwo extends SuspendLambda implements Function2 {
    /**
     * Each call makes a new instance via j, ignoring the engine, then resumes it once with Unit.
     */
    @Override
    public final Object v(Object obj, Object completion) {
        Engine engine = (Engine) obj;
        StepCoroutineTwo stepCoroutineTwo = (StepCoroutineTwo) j((Continuation) completion, engine);
        Unit unit = Unit.INSTANCE;
        return stepCoroutineTwo.n(unit);
    }

    /**
     * Never suspends; the single step returns Unit.
     */
    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new StepCoroutineTwo(2, continuation);
    }

    public StepCoroutineTwo(int i, Continuation continuation) {
        super(i, continuation);
    }
}
