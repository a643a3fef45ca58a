/*
 * Releases a native callback from a one-argument Kotlin function that takes a Throwable, but only
 * while the engine reached through the captured holder is running and its id equals the captured
 * page id. One instance captures the holder, the page id and the callback id. invoke casts its
 * argument, ignores it and performs the check-and-release. The switch on classId has a branch for
 * each id from 0 to 27 plus default, and every branch runs the same body, so classId changes
 * nothing about the outcome. invoke returns Unit on every path.
 */
package app.engine.nativecalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;

/**
 * The constructor fixes arity at 1 to match Function1. The Throwable argument is only cast and
 * never inspected.
 */
public final class ReleaseCallbackAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    // Selects which of the merged lambda bodies runs
    public final int classId;
    /**
     * Passed unchanged as the second argument of releaseCallback.
     */
    public final int $callbackId;
    /**
     * On every invoke its engine field is cast to Engine, so it must hold an Engine or invoke
     * throws ClassCastException.
     */
    public final BaseApi $holder;
    /**
     * Compared with the engine's current id. The release happens only when the two are equal, and
     * then this value is also the first argument of releaseCallback.
     */
    public final int $pageId;

    /**
     * The arguments come in a different order than the fields are declared, so callers must pass
     * holder, pageId, callbackId and then classId.
     */
    public ReleaseCallbackAction(BaseApi holder, int pageId, int callbackId, int classId) {
        // Tells the Lambda base class that this function takes one argument.
        super(1);
        this.classId = classId;
        this.$holder = holder;
        this.$pageId = pageId;
        this.$callbackId = callbackId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        // Every branch runs the same check-and-release body, so any classId, including negative
        // ones or ones above 27, gives the same result.
        switch (this.classId) {
            // Traced example: with pageId 3, callbackId 12 and a running engine whose id is 3, the
            // equality test passes and releaseCallback(3, 12) is called.
            case 0: {
                // The cast accepts null, so a null argument reaches the engine check without
                // error.
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                // This test comes first, so getEngineId and getCoreApi are reached only while the
                // engine reports that it is running. A stopped engine makes invoke do nothing.
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    // Read fresh on every call, so the outcome depends on the engine's id when
                    // invoke runs, not when this object was built.
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    // Example: pageId 3 with engine id 4 skips the release, and nothing is
                    // reported back to the caller.
                    if (pageId == engineId) {
                        // Any exception from releaseCallback is not caught here and propagates to
                        // whoever called invoke.
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                // Leaving the switch leads to the shared return of Unit.
                break;
            }
            // Same body as classId 0: a running engine whose id equals pageId triggers the
            // release, and any other state skips the call.
            case 1: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example for this branch: with pageId 7 and an engine that is not running, everything
            // after the isRunning test is skipped, whatever the ids are.
            case 2: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Invoking twice while the engine stays running with a matching id calls
            // releaseCallback twice, because nothing here records an earlier release.
            case 3: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // The comparison is plain int equality. Negative ids, such as pageId -1 with engine id
            // -1, still match and lead to a release.
            case 4: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: pageId 0, callbackId 0 and a running engine with id 0 give
            // releaseCallback(0, 0).
            case 5: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // The Throwable argument plays no part in the decision, so invoke behaves the same for
            // a null cause and for any exception.
            case 6: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // The call is made only when pageId equals the engine id, so passing either one as the
            // first argument of releaseCallback gives the same value.
            case 7: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // With engine id 5 and pageId 6, this branch returns Unit without touching the core
            // API.
            case 8: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // getCoreApi is requested only after both tests pass, so a stopped engine or one with
            // a different id never has its core API looked up here.
            case 9: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // If the holder's engine field is not an Engine, the cast in the isRunning test throws
            // ClassCastException before any id is read.
            case 10: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // callbackId is not checked here. Whatever value was captured, such as 42, goes
            // straight to releaseCallback(pageId, 42).
            case 11: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: a running engine with id 9, pageId 9 and callbackId 3 give
            // releaseCallback(9, 3), after which the switch exits and Unit is returned.
            case 12: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // The captured ids are final, so repeated calls on one instance always target the same
            // pair of page and callback.
            case 13: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // If isRunning throws, the exception leaves invoke before any id comparison or
            // release.
            case 14: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Only two conditions gate the release, the running state and id equality. No other
            // engine state is consulted here.
            case 15: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example with large ids: pageId 2147483647 and engine id 2147483647 still match,
            // because the test is exact int equality with no arithmetic that could overflow.
            case 16: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // A failure in getEngineId propagates out of invoke, so in that case releaseCallback
            // is never reached.
            case 17: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: with a running engine of id 1 and pageId 10, the inequality ends the branch
            // with no call.
            case 18: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Nothing in this branch writes to the fields of this object or of the holder.
            case 19: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: pageId 4, callbackId 8 and a running engine with id 4 give
            // releaseCallback(4, 8).
            case 20: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: with a running engine of id 12 and pageId 13, ids that differ by one are
            // enough to skip the release.
            case 21: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // The engine id is read once into a local and used only for the comparison. The value
            // passed on is the captured pageId.
            case 22: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: pageId 11 and engine id 11, with the engine stopped between construction
            // and invoke. The isRunning test fails, so nothing is released.
            case 23: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Each branch uses this instance's captured holder. Two instances that share one
            // holder both reach the same engine.
            case 24: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: with pageId 6, engine id 6 and callbackId -1, the ids match, so
            // releaseCallback(6, -1) is called with the captured value as it is.
            case 25: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // No synchronization is used here. The running state and the id are read at the moment
            // invoke runs, on whatever thread calls it.
            case 26: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Example: with two invokes, the first while the engine runs with a matching id and
            // the second after it stops, only the first calls releaseCallback.
            case 27: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
            // Any classId outside 0 to 27 lands here and still performs the same
            // check-and-release, so an unexpected id never fails.
            default: {
                Throwable cause = (Throwable) obj;
                BaseApi holder = this.$holder;
                if (((Engine) holder.engine).isRunning()) {
                    Engine engine = (Engine) holder.engine;
                    int engineId = engine.getEngineId();
                    int pageId = this.$pageId;
                    if (pageId == engineId) {
                        engine.getCoreApi().releaseCallback(pageId, this.$callbackId);
                    }
                }
                break;
            }
        }
        // Reached after every branch, so callers cannot tell from the return value whether a
        // release happened.
        return Unit.INSTANCE;
    }
}
