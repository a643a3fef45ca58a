package app.engine.nativecalls;

import kotlin.Unit;
import app.asset.Engine;
import Z5.d_2;
import b6.i_2;
import j6.c;
import a6.a_2;
import app.ui.compose3.b_2;

public final class ReleaseSuspendLambda extends i_2 implements c {
    public final Engine $cache;
    public final int kind;

    public ReleaseSuspendLambda(Engine engine, d_2 continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.$cache = engine;
    }

    @Override
    public final Object d(Object obj) {
        // The argument must be a continuation, or the cast throws ClassCastException. Each call
        // builds a fresh instance with the same engine and kind, then runs it with Unit.
        d_2 continuation = (d_2) obj;
        switch (this.kind) {
            case 0:
                return new ReleaseSuspendLambda(this.$cache, continuation, 0).n(Unit.INSTANCE);
            case 1:
                return new ReleaseSuspendLambda(this.$cache, continuation, 1).n(Unit.INSTANCE);
            default:
                return new ReleaseSuspendLambda(this.$cache, continuation, 2).n(Unit.INSTANCE);
        }
    }

    @Override
    public final Object n(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Engine engine = this.$cache;
        // Every kind, including any value above 1, destroys the engine and returns Unit. Nothing
        // here returns the suspended marker.
        switch (this.kind) {
            case 0:
                b_2.H(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
            case 1:
                b_2.H(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
            default:
                b_2.H(obj);
                engine.destroyEngine();
                return Unit.INSTANCE;
        }
    }
}
