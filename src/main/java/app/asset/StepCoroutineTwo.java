/*
 * Suspend lambda of arity two that ignores its input and finishes immediately with Unit, never
 * suspending.
 */
package app.asset;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StepCoroutineTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each call makes a new instance via create, ignoring the engine, then resumes it once with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        Engine engine = (Engine) obj;
        StepCoroutineTwo stepCoroutineTwo = (StepCoroutineTwo) create(engine, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return stepCoroutineTwo.invokeSuspend(unit);
    }

    /**
     * A failed Result passed as the resume value is rethrown by throwOnFailure; any other value
     * leads straight to Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * Always returns a new instance tied to the given continuation, so the receiver is never
     * reused or mutated.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StepCoroutineTwo(2, continuation);
    }

    /**
     * Arity 2 matches the Function2 signature; the continuation receives the eventual result.
     */
    public StepCoroutineTwo(int i, Continuation continuation) {
        super(i, continuation);
    }
}
