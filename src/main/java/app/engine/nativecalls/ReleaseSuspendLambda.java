/*
 * Runs a coroutine body that destroys an engine. invoke builds a fresh instance bound to the given
 * continuation and runs its body immediately. invokeSuspend rethrows a failed resume value, then
 * calls destroyEngine and returns Unit.
 */
package app.engine.nativecalls;

import kotlin.Unit;
import app.asset.Engine;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReleaseSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Engine $cache;
    /**
     * Picks a branch in both methods, and all branches behave the same.
     */
    public final int kind;

    public ReleaseSuspendLambda(Engine engine, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.$cache = engine;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0:
                // A new instance is made on each call so that each run gets its own continuation.
                // Kind values other than 0 and 1 are mapped to 2.
                return new ReleaseSuspendLambda(this.$cache, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ReleaseSuspendLambda(this.$cache, continuation, 1).invokeSuspend(Unit.INSTANCE);
            default:
                return new ReleaseSuspendLambda(this.$cache, continuation, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Engine engine = this.$cache;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when obj holds a failed Result, in which case
                // destroyEngine is not called.
                ResultKt.throwOnFailure(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
        }
    }
}
