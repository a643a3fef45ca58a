package app.asset;

import kotlin.Unit;

import Z5.Continuation;
import a6.CoroutineSingletons;
import b6.SuspendLambda;
import j6.Function2;

public final class StepCoroutineOne extends SuspendLambda implements Function2 {

    public StepCoroutineOne(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Builds a fresh coroutine through j and runs it with Unit; the engine argument is not used.
     */
    @Override
    public final Object v(Object obj, Object completion) {
        Engine engine = (Engine) obj;
        Continuation continuation = (Continuation) completion;
        StepCoroutineOne stepCoroutineOne = (StepCoroutineOne) j(continuation, engine);
        Unit unit = Unit.INSTANCE;
        return stepCoroutineOne.n(unit);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new StepCoroutineOne(2, continuation);
    }

    /**
     * Completes on its first step and returns Unit without ever suspending.
     */
    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        return Unit.INSTANCE;
    }
}
