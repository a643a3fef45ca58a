/*
 * Acts as a one-argument Kotlin function that, when invoked with a Throwable, may free one native
 * callback slot on the engine reached through a stored BaseApi. The constructor captures the
 * session, the engine id it expects, the slot to free and a stage number. invoke switches on that
 * stage, but every case from 28 down to 0 and the default runs the same three steps: check that
 * the engine is running, compare its current id with the stored one, and call releaseCallback with
 * the stored id and slot only on a match. No field changes after construction, so invoking it
 * again repeats the same checks.
 */
package app.editor.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;

// Completion handler: releases the native callback while the engine still runs under the same id.
public final class CallbackReleaseHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
    /**
     * Selects the switch case in invoke; since all cases run identical steps, its value never
     * changes the outcome, and values outside 0 to 28 land in the default, which behaves the same.
     */
    public final int stage;
    /**
     * Source of the engine: invoke reads its engine field and casts it to Engine on each call, so
     * a non-Engine value there fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final BaseApi session;
    /**
     * The engine id captured when this handler was built; release happens only if the engine still
     * reports this exact id, and this stored value, not the live one, is what releaseCallback
     * receives.
     */
    public final int sessionId;
    /**
     * Identifies which callback to free; passed unchanged as the second argument of
     * releaseCallback.
     */
    public final int slot;

    /**
     * Stores the four values as given, with no null or range checks; a null session only surfaces
     * as a NullPointerException when invoke runs.
     */
    public CallbackReleaseHandler(BaseApi session, int sessionId, int slot, int stage) {
        // Lambda's constructor takes the arity, here 1 to match the single Throwable parameter of
        // Function1.
        super(1);
        this.stage = stage;
        this.session = session;
        this.sessionId = sessionId;
        this.slot = slot;
    }

    /**
     * Whatever cause arrives, the outcome is one of two: a single releaseCallback call, or
     * nothing. Either way the return value is Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Throwable cause) {
        // Stage picks a case, yet cases 28 through 0 and the default hold the same body, so for
        // any int stage the call either releases once or does nothing.
        switch (stage) {
            case 28: {
                // A null cause is accepted; the cause does not change what is released.
                Throwable t = (Throwable) cause;
                // The engine is read through the session on each call rather than captured at
                // construction, so the check sees whatever engine the session holds when invoke
                // runs.
                BaseApi sess = session;
                // Running is checked first: when the engine is stopped, getEngineId is never
                // called and nothing is released.
                if (((Engine) sess.engine).isRunning()) {
                    Engine engine = (Engine) sess.engine;
                    // The live id is read only after the running check; comparing it with the
                    // stored id separates the id this handler was built with from any different id
                    // the engine reports now.
                    int engineId = engine.getEngineId();
                    // This local shadows the field of the same name and copies its value; the
                    // comparison and the release below read the local.
                    int sessionId = this.sessionId;
                    // Example: built with sessionId 3; if getEngineId returns 3 the callback is
                    // released, if it returns 4 the branch is skipped and invoke still returns
                    // Unit.
                    if (sessionId == engineId) {
                        // The stored id and slot go to the core API; if releaseCallback throws,
                        // the exception leaves invoke and the return below is not reached.
                        engine.getCoreApi().releaseCallback(sessionId, slot);
                    }
                }
                // Unit.INSTANCE is returned on both the released and the skipped path, so the
                // result never tells a caller whether a release happened.
                return Unit.INSTANCE;
            }

            // Stage 27 repeats case 28 step for step; a change to the release rule has to be made
            // in every case, including the default, to keep all stages alike.
            case 27: {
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

            // Stage 26: with the engine running and the ids equal, the same slot is released each
            // time this handler is invoked; nothing here records that a release already took
            // place.
            case 26: {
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

            case 25: {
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

            case 24: {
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

            // Stage 23 casts the session's engine to Engine twice, once for the running check and
            // once for the id read; both casts throw ClassCastException if the field holds another
            // type.
            case 23: {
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

            case 22: {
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

            // Stage 21: getEngineId is read once per invocation, so the comparison uses a single
            // snapshot of the id rather than re-reading it before the release.
            case 21: {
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

            case 20: {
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

            case 19: {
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

            // A null session makes the field read below throw NullPointerException before any
            // engine check, for this stage as for the others.
            case 18: {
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

            case 17: {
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

            case 16: {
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

            case 15: {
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

            case 14: {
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

            // Stage 13: getCoreApi is only called inside the id match, so a mismatched id never
            // reaches the core API.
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
                // Stage 11: casting cause to Throwable cannot fail, since the parameter already
                // has that type, and a null cause passes the cast unchanged.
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

            // Stage 5: an id of 0 or a negative id is compared like any other int; only exact
            // equality with the stored value allows the release.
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

            // Stage 0, the lowest listed value, runs the same body as stage 28; stage numbers
            // carry no ordering meaning in this method.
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

            // Reached for any stage not listed, such as -1 or 29; it runs the same checks, so an
            // unexpected stage still releases on an id match rather than failing.
            default: {
                Throwable t = (Throwable) cause;
                BaseApi sess = session;
                // In the default case too, a stopped engine ends the call at this check and Unit
                // is returned with no release.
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
