/*
 * Packs, as a one-argument Kotlin function taking a Throwable, a guarded release of a native
 * callback. The constructor stores an API holder, a stored id, a type value and a selector,
 * classId. invoke switches on classId, but every case, default included, runs the same steps and
 * ignores the Throwable. Each call reads the holder's engine afresh: only if it is running and its
 * getEngineId() equals the stored id does it call releaseCallback(storedId, type) on the core API,
 * and it returns Unit.INSTANCE in every case.
 */
package app.engine.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReleaseCallbackAction2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * Only chooses a switch branch in invoke; any int is accepted, and values outside 0 to 28 fall
     * to default, which behaves like the rest.
     */
    public final int classId;
    public final /* synthetic */ int $callbackId;
    /**
     * Passed unchanged as the second argument of releaseCallback; nothing here checks its range.
     */
    public final /* synthetic */ int $callbackType;
    /**
     * The engine is reached through a field typed Object, so each use casts to Engine and would
     * throw ClassCastException if it held anything else.
     */
    public final /* synthetic */ BaseApi $holder;

    public ReleaseCallbackAction2(
        BaseApi nativeContext, int callbackId, int callbackType, int classId) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.classId = classId;
        this.$holder = nativeContext;
        this.$callbackId = callbackId;
        this.$callbackType = callbackType;
    }

    // Releases the callback only while the engine is running and still has the id this callback was bound to.
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable obj) {
        // Example: classId 5 and classId 99 run identical steps, so the selector changes nothing
        // observable in the branches shown.
        switch (this.classId) {
            case 0: {
                // The Throwable is cast but never used; passing null gives the same result as
                // passing an exception.
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                // Read fresh on each call, so an engine stopped after construction makes the
                // release be skipped.
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                // && short-circuits, so getEngineId() is not called when the engine is not
                // running. Example: stored id 3 and a running engine with id 3 give
                // releaseCallback(3, type); id 4 gives nothing.
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                // Returns Unit.INSTANCE whether or not the release ran, so a caller cannot tell
                // the two outcomes apart from the result.
                return Unit.INSTANCE;
            }
            // Repeats case 0 step for step; a change to the release rule has to be made in every
            // branch, default included, to keep them alike.
            case 1: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                // The same stored value serves both as the id compared with the engine and as the
                // first argument to releaseCallback.
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                // engineRef feeds only the isRunning check; the later calls read
                // nativeContext.engine again.
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            // Nothing in any branch writes a field, so invoking one instance twice with the engine
            // unchanged calls releaseCallback twice with the same arguments.
            case 5: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                // isRunning is stored in a local before the id comparison, so it is called exactly
                // once per invoke, even when the ids differ.
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            // No generation or other work is cancelled here; the only side effect is the
            // releaseCallback call.
            case 14: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                // getCoreApi() is fetched at release time rather than cached, so it reflects the
                // engine as it is when invoke runs.
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            // Highest explicit label; classId values above it, or negative ones, land in default
            // below.
            case 18: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                return Unit.INSTANCE;
            }
            // Catches every classId not listed and applies the same guarded release, so no
            // selector value skips the check.
            default: {
                Throwable it = (Throwable) obj;
                BaseApi nativeContext = this.$holder;
                Object engineRef = nativeContext.engine;
                boolean isRunning = ((Engine) engineRef).isRunning();
                int callbackId = this.$callbackId;
                if (isRunning && callbackId == ((Engine) nativeContext.engine).getEngineId()) {
                    ((Engine) nativeContext.engine).getCoreApi().releaseCallback(callbackId, this.$callbackType);
                }
                // Same Unit.INSTANCE result as every other branch, whether the release happened or
                // not.
                return Unit.INSTANCE;
            }
        }
    }
}
