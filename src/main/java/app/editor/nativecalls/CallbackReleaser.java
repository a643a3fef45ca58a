/*
 * Kotlin one-argument function that, on invoke, frees one native callback slot through the engine
 * held by a BaseApi, provided that engine is running and still reports the id captured at
 * construction. The switch on stage lists 15 down to 0 plus a default, and every branch runs the
 * same running check, id comparison and releaseCallback call, so the stage value never alters the
 * result. No field changes after construction, so repeated invocations repeat the same decision
 * against the engine's current state.
 */
package app.editor.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;

// Completion handler: releases the native callback while the engine still runs under the same id.
public final class CallbackReleaser extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
    /**
     * Only chooses among identical switch branches; negative values or values above 15 go to the
     * default and release under the same conditions.
     */
    public final int stage;
    /**
     * Its engine field is cast to Engine at each invoke, so the engine checked is the one present
     * when the handler runs.
     */
    public final BaseApi session;
    /**
     * Expected engine id; a release needs getEngineId to return exactly this value, and it is this
     * stored value that releaseCallback receives.
     */
    public final int sessionId;
    /**
     * Callback slot handed unchanged to releaseCallback as its second argument.
     */
    public final int slot;

    /**
     * No argument is validated here; a null session fails only later, with NullPointerException
     * inside invoke.
     */
    public CallbackReleaser(BaseApi session, int sessionId, int slot, int stage) {
        // Arity 1 for the Lambda base, matching the single Throwable parameter of Function1.
        super(1);
        this.stage = stage;
        this.session = session;
        this.sessionId = sessionId;
        this.slot = slot;
    }

    /**
     * Returns Unit.INSTANCE whether or not a release happened; exceptions from the cast, the
     * engine calls or releaseCallback propagate to the caller instead.
     */
    @Override
    public Unit invoke(Throwable cause) {
        // Branches 15 to 0 and the default share one body, so for stage 7 or stage 99 the outcome
        // depends only on the engine state and the two ids.
        switch (stage) {
            case 15: {
                // A null cause is accepted; the cause does not change what is released.
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                // Checked before the id: a stopped engine returns at once with no id read and no
                // release.
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    // One read of the live id per call; it is compared with the stored id and
                    // never written back.
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    // Example: sessionId 12 and engine id 12 release the slot; engine id 13 skips
                    // the release and the branch falls through to the return.
                    if (sessionId == engineId) {
                        // getCoreApi is reached only on a match, so with a differing id the core
                        // API is never called.
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Stage 14: the cast of cause to Throwable always succeeds, null included, because
                // the parameter is already declared as Throwable.
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 13: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            // Stage 12 behaves like stage 15; any change to the release conditions must be made in
            // all seventeen branches to keep stages alike.
            case 12: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 9: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            // Stage 6: invoking this handler twice with matching ids calls releaseCallback twice,
            // since nothing records the first release.
            case 6: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            // Stage 0 is the lowest listed value and runs the same body as stage 15.
            case 0: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }

            // Any stage outside 0 to 15 arrives here and is handled exactly like the listed stages
            // instead of being rejected.
            default: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    int engineId = engine.getEngineId();
                    int sessionId = this.sessionId;
                    if (sessionId == engineId) {
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
