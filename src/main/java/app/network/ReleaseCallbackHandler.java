/*
 * Frees an engine-side callback when invoked, guarded so that it only acts on the engine instance
 * it matches. The owner gives access to the engine, streamId holds an engine id to compare
 * against, and callbackType is handed to the core API's releaseCallback unchanged. Each invocation
 * checks that the engine is running, then compares its current id with streamId, and only on a
 * match asks the core API to release the callback. The invoke argument is ignored and the result
 * is Unit.INSTANCE on every path, so callers cannot tell whether a release took place.
 */
package app.network;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;

import kotlin.Unit;

public final class ReleaseCallbackHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Its engine field is read and cast to Engine on every call, so the next invocation sees
     * whichever engine the owner holds at that time.
     */
    public final BaseApi owner;
    /**
     * Compared with Engine.getEngineId(); a mismatch turns invoke into a no-op.
     */
    public final int streamId;
    /**
     * Forwarded unchanged as the second argument of releaseCallback and never inspected here.
     */
    public final int callbackType;
    /**
     * Picks a switch branch, but all 29 numbered branches and the default run identical steps, so
     * the value has no effect on behaviour.
     */
    public final int mode;

    public ReleaseCallbackHandler(BaseApi owner, int streamId, int callbackType, int mode) {
        // Arity is fixed at 1 to match the single-argument Function1 invoke.
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.streamId = streamId;
        this.callbackType = callbackType;
    }

    // Releases the callback only while the engine runs and still has the same id.
    @Override
    public final Object invoke(Object o) {
        Engine engine;
        boolean running;
        int i;
        int i2;
        // Each branch returns directly, so exactly one runs per call and none falls through to the
        // next.
        switch (mode) {
            case 0:
                // Running is checked first, so getEngineId and getCoreApi are not called on an
                // engine that is not running.
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    // Worked case: streamId 7 and a running engine with id 7 pass the comparison
                    // below, and releaseCallback(7, callbackType) is issued.
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        // At this point streamId equals the current id, so passing i2 is the same
                        // as passing the engine's own id.
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    // Both this read and the isRunning check go through owner.engine, so they see
                    // the same engine unless the owner's field changes between them.
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Engine not running: isRunning returns false, the id is never read, and the call
                // returns Unit with nothing released.
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    // An engine now reporting id 8 while streamId is 7 fails this test, so nothing
                    // is released.
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        // Nothing here catches exceptions, so any thrown by releaseCallback
                        // propagates out of invoke.
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                // No flag records a completed release, so invoking the same instance again repeats
                // the checks and can issue the release a second time.
                return Unit.INSTANCE;
            case 16:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        // The core API is fetched from the engine on each call rather than kept in
                        // a field.
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 22:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 25:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 26:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 27:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        // The pair of streamId and callbackType is all that identifies the
                        // released callback; nothing else from the owner is passed.
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any mode outside 0 to 28, such as 40 or -1, lands here and behaves exactly like
                // the numbered cases.
                running = ((Engine) owner.engine).isRunning();
                if (running) {
                    engine = (Engine) owner.engine;
                    i = engine.getEngineId();
                    i2 = streamId;
                    if (i2 == i) {
                        engine.getCoreApi().releaseCallback(i2, callbackType);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
