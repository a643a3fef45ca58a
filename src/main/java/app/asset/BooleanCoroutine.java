/*
 * Suspend lambda of arity two that returns its Boolean argument as its result without suspending.
 */
package app.asset;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unboxed argument for this instance only; create writes it right after
     * construction.
     */
    public boolean result;

    /**
     * A non-Boolean argument fails the cast; a null one fails when unboxed in create.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        BooleanCoroutine booleanCoroutine = (BooleanCoroutine) create((Boolean) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return booleanCoroutine.invokeSuspend(unit);
    }

    /**
     * Builds a fresh instance bound to the given continuation instead of changing this one, so
     * separate invocations never share the stored flag.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanCoroutine booleanCoroutine = new BooleanCoroutine(2, continuation);
        booleanCoroutine.result = ((Boolean) obj).booleanValue();
        return booleanCoroutine;
    }

    /**
     * throwOnFailure rethrows when the resume value is a failed Result; otherwise the stored flag
     * is boxed and returned, so invoke(true, c) yields Boolean.TRUE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.result);
    }

    public BooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
