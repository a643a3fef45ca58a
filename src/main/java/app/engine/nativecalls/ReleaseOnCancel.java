/*
 * Wraps a one-argument Kotlin function that releases one native callback through the engine's core
 * API. It does so only when the engine currently held by the stored BaseApi is running and reports
 * an id equal to the request id captured at construction. The constructor fixes a BaseApi
 * reference, a request id, a callback index and a branch selector. invoke reads the engine from
 * that BaseApi at call time, checks both conditions in order, and passes the request id and
 * callback index to releaseCallback. Its argument is treated as a Throwable, and each branch
 * returns Unit.INSTANCE whether or not a release happened.
 */
package app.engine.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Releases a native callback if the engine is still running and is still the
 * instance that registered it.
 */
public final class ReleaseOnCancel extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int caseId;
    /**
     * Read on every call to invoke rather than captured as an Engine at construction. The engine check
     * therefore always sees whatever context.engine holds at call time.
     */
    public final BaseApi cacheRef;
    /**
     * Compared with the engine's current id in invoke. It is also the first argument to
     * releaseCallback, where it equals that current id whenever the call is made.
     */
    public final int requestId;
    /**
     * Second argument to releaseCallback, passed through unchanged from the constructor. The code
     * never checks its range and never uses it in the engine check, so only the request id and the
     * engine's state decide whether a release happens.
     */
    public final int callbackIndex;

    /**
     * Stores the four values without validation. A null context is accepted here and only fails
     * later, when invoke dereferences its engine field and throws a NullPointerException.
     */
    public ReleaseOnCancel(BaseApi context, int requestId, int callbackIndex, int caseId) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single parameter of
        // Function1.invoke.
        super(1);
        this.caseId = caseId;
        this.cacheRef = context;
        this.requestId = requestId;
        this.callbackIndex = callbackIndex;
    }

    /**
     * Overrides the raw Function1.invoke, which is why the parameter and result are typed Object
     * rather than Throwable and Unit.
     */
    @Override
    public final Object invoke(Object value) {
        // All 29 numbered cases and the default run the same body. The outcome therefore depends
        // only on the engine's state and the stored ids, never on which caseId was chosen.
        switch (caseId) {
            case 0: {
                // The cast throws ClassCastException before any engine check when value is a
                // non-null object that is not a Throwable. A null value passes the cast.
                Throwable error = (Throwable) value;

                // Copied to a local, but context.engine is still read afresh for the running
                // check, the id check and the release call.
                BaseApi context = this.cacheRef;
                // The && short-circuits, so when the engine is not running, getEngineId is not
                // called and nothing is released. For example, with requestId 7, a running engine
                // whose id is 7 gets releaseCallback(7, callbackIndex), while an engine whose id
                // has become 8 is skipped. A context.engine that is not an Engine throws
                // ClassCastException here.
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                // Returned after both a release and a skip, so callers cannot tell from the result
                // whether anything was released.
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                // This branch follows the same trace as the first case. With requestId 3 and
                // callbackIndex 5, a stopped engine releases nothing even if its id is 3, while a
                // running engine with id 3 gets releaseCallback(3, 5).
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 18: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                // The release runs only when requestId equals the current engine id. A request
                // recorded against one engine instance is therefore not released on a later
                // instance that reports a different id, even if that instance is running.
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 20: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 22: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 24: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                // Calling invoke more than once, while the engine is still running with a matching
                // id, repeats releaseCallback with the same two values each time. Nothing here
                // records that a release has already happened.
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 27: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            case 28: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                return Unit.INSTANCE;
            }
            // Takes every caseId outside 0 to 28, negative values included, and applies the same
            // check and release as the numbered cases.
            default: {
                Throwable error = (Throwable) value;

                BaseApi context = this.cacheRef;
                // Exceptions thrown by isRunning, getEngineId, getCoreApi or releaseCallback are
                // not caught in any branch. They propagate to whoever invoked this function.
                if (((Engine) context.engine).isRunning() && this.requestId == ((Engine) context.engine).getEngineId()) {
                    ((Engine) context.engine).getCoreApi().releaseCallback(this.requestId, this.callbackIndex);
                }

                // Unit.INSTANCE is the Kotlin unit value that a Function1 returning Unit is
                // expected to produce.
                return Unit.INSTANCE;
            }
        }
    }
}
