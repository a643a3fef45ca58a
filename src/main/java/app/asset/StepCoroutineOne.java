/*
 * Suspend lambda of arity two that completes at once with Unit, doing no work and never
 * suspending.
 */
package app.asset;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StepCoroutineOne extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The continuation becomes the completion that receives this coroutine's result.
     */
    public StepCoroutineOne(int i, Continuation continuation) {
        super(i, continuation);
    }

    /**
     * Builds a fresh coroutine through create and runs it with Unit; the engine argument is not used.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        Engine engine = (Engine) obj;
        Continuation continuation = (Continuation) completion;
        StepCoroutineOne stepCoroutineOne = (StepCoroutineOne) create(engine, continuation);
        Unit unit = Unit.INSTANCE;
        return stepCoroutineOne.invokeSuspend(unit);
    }

    /**
     * Ignores its first argument and returns a new instance bound to the continuation, leaving
     * this one untouched.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StepCoroutineOne(2, continuation);
    }

    /**
     * throwOnFailure rethrows when resumed with a failed Result; otherwise Unit is returned
     * straight away.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
