/*
 * Builds a one-argument callback that, when invoked, hands a callback token back to the engine's
 * core API. It does so only while the owner's engine is running and still reports the id captured
 * at construction. The engine is looked up through the owner at call time, so the check reflects
 * the engine's state when the callback fires, not when the task was created. Whatever case index
 * is stored, the task walks the same check-then-release path. It always returns Unit.INSTANCE, so
 * callers get no signal of whether a release happened.
 */
package app.engine.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function1, so it can be passed wherever a Kotlin
 * function from Throwable to Unit is expected. All of its state is set once in the constructor
 * through final fields.
 */
public final class ReleaseCallbackTask extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 each have their own case, and any
     * other value, including negatives, lands in default, which runs the same steps.
     */
    public final int caseIndex;
    /**
     * Source of the engine. Its engine field is cast to Engine on every invocation, so it must
     * hold an Engine instance or the cast throws ClassCastException.
     */
    public final BaseApi owner;
    /**
     * Engine id captured when the task was created. It is compared against the live engine id and
     * also passed as the first argument to releaseCallback.
     */
    public final int requestId;
    /**
     * Handle passed as the second argument to releaseCallback; it is never compared or altered
     * here.
     */
    public final int token;

    /**
     * Argument order differs from field order: the second parameter becomes requestId, the third
     * token and the fourth caseIndex. For example, new ReleaseCallbackTask(api, 7, 42, 3) stores
     * requestId 7, token 42 and caseIndex 3.
     */
    public ReleaseCallbackTask(BaseApi nativeContext, int i, int i2, int i3) {
        // Declares an arity of 1 to the Lambda base, matching the single Throwable parameter of
        // invoke.
        super(1);
        this.caseIndex = i3;
        this.owner = nativeContext;
        this.requestId = i;
        this.token = i2;
    }

    /**
     * Called with a Throwable that does not affect the outcome, which depends only on the engine's
     * running state and id. Returns Unit.INSTANCE on every path, whether or not a release was
     * made.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        // Every case, 0 through 28 and default, performs an identical sequence. A change to the
        // release logic therefore has to be applied to each branch to keep them in step.
        switch (this.caseIndex) {
            case 0:
                Throwable th = (Throwable) obj;
                // The owner comes from a final field, so every invocation of this task consults
                // the same BaseApi, even if the task is called more than once.
                BaseApi nativeContext = this.owner;
                // Running is checked before the id is read. A stopped engine is never asked for
                // its id and no release is attempted; the task simply returns.
                if (((Engine) nativeContext.engine).isRunning()) {
                    Engine engine0 = (Engine) nativeContext.engine;
                    // The id is read from the live engine at call time rather than cached, so it
                    // reflects any change since the task was built.
                    int engineId0 = engine0.getEngineId();
                    int i0 = this.requestId;
                    // Guards against releasing on a different engine. With requestId 7, a running
                    // engine reporting id 7 gets releaseCallback(7, token), while one reporting id
                    // 8 gets nothing.
                    if (i0 == engineId0) {
                        // Passes requestId rather than the freshly read id; the two are equal here
                        // because of the check above.
                        engine0.getCoreApi().releaseCallback(i0, this.token);
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the engine is not running. The token stays with the engine,
                // and the caller cannot tell from the Unit result that nothing was released.
                return Unit.INSTANCE;
            case 1:
                th = (Throwable) obj;
                BaseApi nativeContext2 = this.owner;
                // As in case 0, the engine field is read once for the running check and again for
                // the local. Both reads are expected to yield the same Engine, so that the check
                // and the release apply to one object.
                if (((Engine) nativeContext2.engine).isRunning()) {
                    Engine engine = (Engine) nativeContext2.engine;
                    int engineId = engine.getEngineId();
                    int i = this.requestId;
                    if (i == engineId) {
                        // getCoreApi is called at release time rather than stored, so the core API
                        // used is whatever the live engine returns at that moment.
                        engine.getCoreApi().releaseCallback(i, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // With caseIndex 2, requestId 5 and token 9, a running engine with id 5 receives
            // releaseCallback(5, 9), and the method returns Unit.INSTANCE.
            case 2:
                th = (Throwable) obj;
                BaseApi nativeContext3 = this.owner;
                if (((Engine) nativeContext3.engine).isRunning()) {
                    Engine engine2 = (Engine) nativeContext3.engine;
                    int engineId2 = engine2.getEngineId();
                    int i2 = this.requestId;
                    if (i2 == engineId2) {
                        engine2.getCoreApi().releaseCallback(i2, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                th = (Throwable) obj;
                BaseApi nativeContext4 = this.owner;
                // Traced with caseIndex 3 and a stopped engine: isRunning is false, so the id is
                // never read. The branch falls through to its second return without touching the
                // core API.
                if (((Engine) nativeContext4.engine).isRunning()) {
                    Engine engine3 = (Engine) nativeContext4.engine;
                    int engineId3 = engine3.getEngineId();
                    int i3 = this.requestId;
                    if (i3 == engineId3) {
                        engine3.getCoreApi().releaseCallback(i3, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 4:
                th = (Throwable) obj;
                BaseApi nativeContext5 = this.owner;
                if (((Engine) nativeContext5.engine).isRunning()) {
                    Engine engine4 = (Engine) nativeContext5.engine;
                    int engineId4 = engine4.getEngineId();
                    int i4 = this.requestId;
                    // A requestId of 0 gets no special handling; it matches only an engine whose
                    // reported id is also 0.
                    if (i4 == engineId4) {
                        engine4.getCoreApi().releaseCallback(i4, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                th = (Throwable) obj;
                BaseApi nativeContext6 = this.owner;
                if (((Engine) nativeContext6.engine).isRunning()) {
                    Engine engine5 = (Engine) nativeContext6.engine;
                    int engineId5 = engine5.getEngineId();
                    int i5 = this.requestId;
                    if (i5 == engineId5) {
                        engine5.getCoreApi().releaseCallback(i5, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                th = (Throwable) obj;
                BaseApi nativeContext7 = this.owner;
                // Invoking the same task twice, with the engine still running and the id
                // unchanged, issues releaseCallback twice with the same token. Nothing here
                // records that a release has already happened.
                if (((Engine) nativeContext7.engine).isRunning()) {
                    Engine engine6 = (Engine) nativeContext7.engine;
                    int engineId6 = engine6.getEngineId();
                    int i6 = this.requestId;
                    if (i6 == engineId6) {
                        engine6.getCoreApi().releaseCallback(i6, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                th = (Throwable) obj;
                BaseApi nativeContext8 = this.owner;
                if (((Engine) nativeContext8.engine).isRunning()) {
                    Engine engine7 = (Engine) nativeContext8.engine;
                    int engineId7 = engine7.getEngineId();
                    int i7 = this.requestId;
                    if (i7 == engineId7) {
                        engine7.getCoreApi().releaseCallback(i7, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 8:
                th = (Throwable) obj;
                BaseApi nativeContext9 = this.owner;
                if (((Engine) nativeContext9.engine).isRunning()) {
                    Engine engine8 = (Engine) nativeContext9.engine;
                    int engineId8 = engine8.getEngineId();
                    int i8 = this.requestId;
                    if (i8 == engineId8) {
                        engine8.getCoreApi().releaseCallback(i8, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 9:
                th = (Throwable) obj;
                BaseApi nativeContext10 = this.owner;
                if (((Engine) nativeContext10.engine).isRunning()) {
                    Engine engine9 = (Engine) nativeContext10.engine;
                    int engineId9 = engine9.getEngineId();
                    int i9 = this.requestId;
                    if (i9 == engineId9) {
                        engine9.getCoreApi().releaseCallback(i9, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                th = (Throwable) obj;
                BaseApi nativeContext11 = this.owner;
                if (((Engine) nativeContext11.engine).isRunning()) {
                    Engine engine1 = (Engine) nativeContext11.engine;
                    int engineId1 = engine1.getEngineId();
                    int i1 = this.requestId;
                    if (i1 == engineId1) {
                        engine1.getCoreApi().releaseCallback(i1, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 11:
                th = (Throwable) obj;
                BaseApi nativeContext12 = this.owner;
                if (((Engine) nativeContext12.engine).isRunning()) {
                    Engine engine10 = (Engine) nativeContext12.engine;
                    int engineId10 = engine10.getEngineId();
                    int i10 = this.requestId;
                    if (i10 == engineId10) {
                        engine10.getCoreApi().releaseCallback(i10, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 12:
                th = (Throwable) obj;
                BaseApi nativeContext13 = this.owner;
                if (((Engine) nativeContext13.engine).isRunning()) {
                    Engine engine11 = (Engine) nativeContext13.engine;
                    int engineId11 = engine11.getEngineId();
                    int i11 = this.requestId;
                    if (i11 == engineId11) {
                        engine11.getCoreApi().releaseCallback(i11, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
                th = (Throwable) obj;
                BaseApi nativeContext14 = this.owner;
                if (((Engine) nativeContext14.engine).isRunning()) {
                    Engine engine12 = (Engine) nativeContext14.engine;
                    int engineId12 = engine12.getEngineId();
                    int i12 = this.requestId;
                    // If getEngineId or releaseCallback throws, the exception propagates out of
                    // invoke and no Unit is returned, since no branch catches it.
                    if (i12 == engineId12) {
                        engine12.getCoreApi().releaseCallback(i12, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 14:
                th = (Throwable) obj;
                BaseApi nativeContext15 = this.owner;
                if (((Engine) nativeContext15.engine).isRunning()) {
                    Engine engine13 = (Engine) nativeContext15.engine;
                    int engineId13 = engine13.getEngineId();
                    int i13 = this.requestId;
                    if (i13 == engineId13) {
                        engine13.getCoreApi().releaseCallback(i13, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 15:
                th = (Throwable) obj;
                BaseApi nativeContext16 = this.owner;
                if (((Engine) nativeContext16.engine).isRunning()) {
                    Engine engine14 = (Engine) nativeContext16.engine;
                    int engineId14 = engine14.getEngineId();
                    int i14 = this.requestId;
                    if (i14 == engineId14) {
                        engine14.getCoreApi().releaseCallback(i14, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 16:
                th = (Throwable) obj;
                BaseApi nativeContext17 = this.owner;
                if (((Engine) nativeContext17.engine).isRunning()) {
                    Engine engine15 = (Engine) nativeContext17.engine;
                    int engineId15 = engine15.getEngineId();
                    int i15 = this.requestId;
                    if (i15 == engineId15) {
                        engine15.getCoreApi().releaseCallback(i15, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 17:
                th = (Throwable) obj;
                BaseApi nativeContext18 = this.owner;
                if (((Engine) nativeContext18.engine).isRunning()) {
                    Engine engine16 = (Engine) nativeContext18.engine;
                    int engineId16 = engine16.getEngineId();
                    int i16 = this.requestId;
                    if (i16 == engineId16) {
                        engine16.getCoreApi().releaseCallback(i16, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 18:
                th = (Throwable) obj;
                BaseApi nativeContext19 = this.owner;
                if (((Engine) nativeContext19.engine).isRunning()) {
                    Engine engine17 = (Engine) nativeContext19.engine;
                    int engineId17 = engine17.getEngineId();
                    int i17 = this.requestId;
                    if (i17 == engineId17) {
                        engine17.getCoreApi().releaseCallback(i17, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 19:
                th = (Throwable) obj;
                BaseApi nativeContext20 = this.owner;
                if (((Engine) nativeContext20.engine).isRunning()) {
                    Engine engine18 = (Engine) nativeContext20.engine;
                    int engineId18 = engine18.getEngineId();
                    int i18 = this.requestId;
                    if (i18 == engineId18) {
                        engine18.getCoreApi().releaseCallback(i18, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 20:
                th = (Throwable) obj;
                BaseApi nativeContext21 = this.owner;
                if (((Engine) nativeContext21.engine).isRunning()) {
                    Engine engine19 = (Engine) nativeContext21.engine;
                    int engineId19 = engine19.getEngineId();
                    int i19 = this.requestId;
                    if (i19 == engineId19) {
                        engine19.getCoreApi().releaseCallback(i19, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Traced with caseIndex 21, requestId 3 and token 14 against a running engine
            // reporting id 4: the ids differ, so the inner block is skipped and Unit.INSTANCE is
            // returned.
            case 21:
                th = (Throwable) obj;
                BaseApi nativeContext22 = this.owner;
                if (((Engine) nativeContext22.engine).isRunning()) {
                    Engine engine20 = (Engine) nativeContext22.engine;
                    int engineId20 = engine20.getEngineId();
                    int i20 = this.requestId;
                    if (i20 == engineId20) {
                        engine20.getCoreApi().releaseCallback(i20, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 22:
                th = (Throwable) obj;
                BaseApi nativeContext23 = this.owner;
                if (((Engine) nativeContext23.engine).isRunning()) {
                    Engine engine21 = (Engine) nativeContext23.engine;
                    int engineId21 = engine21.getEngineId();
                    int i21 = this.requestId;
                    if (i21 == engineId21) {
                        engine21.getCoreApi().releaseCallback(i21, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 23:
                th = (Throwable) obj;
                BaseApi nativeContext24 = this.owner;
                if (((Engine) nativeContext24.engine).isRunning()) {
                    Engine engine22 = (Engine) nativeContext24.engine;
                    int engineId22 = engine22.getEngineId();
                    int i22 = this.requestId;
                    if (i22 == engineId22) {
                        engine22.getCoreApi().releaseCallback(i22, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 24:
                th = (Throwable) obj;
                BaseApi nativeContext25 = this.owner;
                if (((Engine) nativeContext25.engine).isRunning()) {
                    Engine engine23 = (Engine) nativeContext25.engine;
                    int engineId23 = engine23.getEngineId();
                    int i23 = this.requestId;
                    if (i23 == engineId23) {
                        engine23.getCoreApi().releaseCallback(i23, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 25:
                th = (Throwable) obj;
                BaseApi nativeContext26 = this.owner;
                if (((Engine) nativeContext26.engine).isRunning()) {
                    Engine engine24 = (Engine) nativeContext26.engine;
                    int engineId24 = engine24.getEngineId();
                    int i24 = this.requestId;
                    if (i24 == engineId24) {
                        engine24.getCoreApi().releaseCallback(i24, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 26:
                th = (Throwable) obj;
                BaseApi nativeContext27 = this.owner;
                if (((Engine) nativeContext27.engine).isRunning()) {
                    Engine engine25 = (Engine) nativeContext27.engine;
                    int engineId25 = engine25.getEngineId();
                    int i25 = this.requestId;
                    if (i25 == engineId25) {
                        engine25.getCoreApi().releaseCallback(i25, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 27:
                th = (Throwable) obj;
                BaseApi nativeContext28 = this.owner;
                if (((Engine) nativeContext28.engine).isRunning()) {
                    Engine engine26 = (Engine) nativeContext28.engine;
                    int engineId26 = engine26.getEngineId();
                    int i26 = this.requestId;
                    if (i26 == engineId26) {
                        engine26.getCoreApi().releaseCallback(i26, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 28:
                th = (Throwable) obj;
                BaseApi nativeContext29 = this.owner;
                if (((Engine) nativeContext29.engine).isRunning()) {
                    Engine engine27 = (Engine) nativeContext29.engine;
                    int engineId27 = engine27.getEngineId();
                    int i27 = this.requestId;
                    if (i27 == engineId27) {
                        engine27.getCoreApi().releaseCallback(i27, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Catches every caseIndex outside 0 through 28, such as 29, 100 or -1. It still runs
            // the full check-then-release sequence rather than ignoring the task.
            default:
                th = (Throwable) obj;
                BaseApi nativeContext30 = this.owner;
                // A null engine field passes the cast but fails with NullPointerException on
                // isRunning, before any id comparison.
                if (((Engine) nativeContext30.engine).isRunning()) {
                    Engine engine28 = (Engine) nativeContext30.engine;
                    int engineId28 = engine28.getEngineId();
                    int i28 = this.requestId;
                    // Same id guard as the numbered cases: only an exact int match between
                    // requestId and the live id leads to a release.
                    if (i28 == engineId28) {
                        engine28.getCoreApi().releaseCallback(i28, this.token);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
