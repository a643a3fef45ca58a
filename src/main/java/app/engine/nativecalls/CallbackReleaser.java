/*
 * Wraps a one-argument callback that frees a native callback registration on the engine held by a
 * BaseApi. The constructor captures the holder, a request id, a channel and a kind. invoke ignores
 * its argument and reads the holder's engine again at call time. It calls the core API's
 * releaseCallback with the request id and channel only when that engine reports running and its
 * engine id equals the captured request id. Every kind value, listed or default, runs these same
 * steps, and every call returns Unit.
 */
package app.engine.nativecalls;

import kotlin.Unit;
import ly.img.engine.internal.api.BaseApi;
import app.asset.Engine;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Extends Kotlin's Lambda with arity one so an instance can be passed wherever a Function1 is
 * expected. All four fields are final and nothing else is stored, so repeated invocations differ
 * only in what the engine reports at each call.
 */
public final class CallbackReleaser extends Lambda implements Function1 {
    /**
     * Passed as the second argument of releaseCallback, after the request id; it plays no part in
     * deciding whether a release happens.
     */
    public final int $channel;
    /**
     * Selects a branch of the switch in invoke. Each branch, including default for negative values
     * or values above 28, does the same thing, so this value never changes the outcome.
     */
    public final int $kind;
    /**
     * Dereferenced on every invoke rather than at construction, so the checks see whatever engine
     * the holder references at that moment. That engine is cast to Engine, and the cast throws
     * ClassCastException if it holds another type.
     */
    public final BaseApi $holder;
    /**
     * Used twice: compared with the engine's current id, then passed as the first argument of
     * releaseCallback.
     */
    public final int $requestId;

    /**
     * The parameter order (holder, requestId, channel, kind) differs from the field order. A
     * caller that swaps channel and kind would have the kind value released as the channel.
     */
    public CallbackReleaser(BaseApi holder, int requestId, int channel, int kind) {
        // Arity 1 matches the single parameter of Function1.invoke.
        super(1);
        this.$kind = kind;
        this.$holder = holder;
        this.$requestId = requestId;
        this.$channel = channel;
    }

    // Releases the native callback only while the engine is running and still has the id it was registered with.
    @Override
    public final Object invoke(Object obj) {
        // obj is never read, so any value, null included, leads to the same result. Nothing in
        // this method catches exceptions, so a failure from isRunning, getEngineId or
        // releaseCallback propagates to the caller.
        switch (this.$kind) {
            case 0: {
                // If the engine is not running, nothing is released and Unit is still returned.
                // The engine id is read only after this check passes.
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    // Example: requestId 5 and engine id 5 lead to releaseCallback(5, channel),
                    // while requestId 5 and engine id 6 release nothing.
                    if (this.$requestId == instanceId) {
                        // The first argument equals the engine id just checked, so the release is
                        // addressed to the engine instance that is running now.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Example for kind 1: requestId 7 and channel 3, with a running engine whose id is
                // 7, give releaseCallback(7, 3).
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    // The ids are compared as plain ints with no special value. requestId 0
                    // against engine id 0 still releases (0, channel), and two equal negative ids
                    // match as well.
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // A running engine with a mismatched id and a stopped engine with a matching id
                // both skip the release. Only the combination of running and equal ids reaches
                // releaseCallback.
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // No flag records that a release has already happened. Invoking the same
                        // instance twice while the conditions hold calls releaseCallback twice
                        // with the same pair.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // isRunning and getEngineId are each called on the engine at the moment of
                // invocation. A change between two invokes, such as the engine stopping, changes
                // whether the release runs.
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 3: requestId 12 and channel 0 with engine id 12 give
                        // releaseCallback(12, 0).
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The cast result is stored in a local only after the running check, but both
                // reads go through the holder's engine field. The engine is therefore fetched
                // twice within the same call.
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 6: requestId 2 and channel 9 with engine id 3 do not
                        // match, so nothing is released and Unit is returned.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 9: requestId 4 and channel 1, with engine id 4 but
                        // isRunning false, never reach this call.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 12: requestId 1 and channel 1 with a running engine
                        // whose id is 1 give releaseCallback(1, 1). The channel may equal the
                        // request id.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // The kind value (15 here) is not passed to releaseCallback. Only the
                        // request id and channel reach the core API.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // The result does not depend on which kind value selected this branch. A
                        // kind of 18 and a kind of 28 with the same other fields produce identical
                        // calls.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 21: requestId 30 and channel 5 with engine id 30 give
                        // releaseCallback(30, 5).
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 24: the same instance invoked after the engine id
                        // changes from 8 to 9 releases nothing on that later call, even though
                        // requestId is still 8.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 27: requestId 6, channel 2 and engine id 6 give
                        // releaseCallback(6, 2). Unit is returned whether or not the release ran.
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for kind values 29 and above and for any negative kind, such as -1 or
            // Integer.MAX_VALUE. It applies the same checks and release as the listed cases.
            default: {
                if (((Engine) this.$holder.engine).isRunning()) {
                    Engine engine = (Engine) this.$holder.engine;
                    int instanceId = engine.getEngineId();
                    if (this.$requestId == instanceId) {
                        // Example for kind 40: requestId 11 and channel 4 with a running engine
                        // whose id is 11 give releaseCallback(11, 4).
                        engine.getCoreApi().releaseCallback(this.$requestId, this.$channel);
                    }
                }
                // Every path through invoke ends by returning Unit.INSTANCE, so callers get no
                // signal about whether a release happened.
                return Unit.INSTANCE;
            }
        }
    }
}
