package app.asset;

import kotlin.Unit;

import Z5.Continuation;
import a6.CoroutineSingletons;
import b6.SuspendLambda;
import j6.Function2;

public final class BooleanCoroutine extends SuspendLambda implements Function2 {
    public boolean result;

    /**
     * A non-Boolean argument fails the cast; a null one fails when unboxed in j.
     */
    @Override
    public final Object v(Object obj, Object completion) {
        BooleanCoroutine booleanCoroutine = (BooleanCoroutine) j((Continuation) completion, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        return booleanCoroutine.n(unit);
    }

    /**
     * The flag is copied into a new instance, so the receiver's own result is left unchanged.
     */
    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        BooleanCoroutine booleanCoroutine = new BooleanCoroutine(2, continuation);
        booleanCoroutine.result = ((Boolean) obj).booleanValue();
        return booleanCoroutine;
    }

    /**
     * Returns the captured flag, boxed, without suspending.
     */
    @Override
    public final Object n(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(obj);
        return Boolean.valueOf(this.result);
    }

    public BooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
