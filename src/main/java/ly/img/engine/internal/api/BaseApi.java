package ly.img.engine.internal.api;

import androidx.annotation.Keep;

import app.asset.Engine;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ProducerScope;

import ly.img.engine.EngineException;

/**
 * Base of the engine's API wrappers: the engine they act on and the native API they call.
 */
public abstract class BaseApi {
    public final Engine engine;
    public final Object nativeApi;

    public BaseApi(final Engine engine, final Object nativeApi) {
        this.engine = engine;
        this.nativeApi = nativeApi;
    }

    // Every native call is made on the main thread of a running engine.
    public final void checkValid() {
        if (!engine.checkRunning()) {
            throw new IllegalStateException("Engine is not running.");
        }
    }

    // A callback is released only on the engine that registered it, while that engine runs.
    public final void releaseCallback(final int engineId, final int handle) {
        if (engine.isRunning() && engine.getEngineId() == engineId) {
            engine.getCoreApi().releaseCallback(engineId, handle);
        }
    }

    public void release() {
    }

/**
 * Hands one native request's outcome to one sink. The order is continuation first, then
 * producerScope, then onError.
 */
@Keep
public static final class NativeCallbackImpl<T, R> implements NativeCallback<T, R> {
    private int handle;
    private final Continuation continuation;
    private final ProducerScope producerScope;
    private final Function1 onError;
    private final Function1 callback;

    public NativeCallbackImpl(final Continuation continuation, final ProducerScope producerScope, final Function1 onError, final Function1 callback) {
        this.continuation = continuation;
        this.producerScope = producerScope;
        this.onError = onError;
        this.callback = callback;
    }

    // Every argument whose bit is set in defaults falls back to null.
    public NativeCallbackImpl(final Continuation continuation, final ProducerScope producerScope, final Function1 onError, final Function1 callback, final int defaults, final DefaultConstructorMarker marker) {
        // Only continuation (1), producerScope (2) and onError (4) can be cleared, and callback
        // has no bit. For example, defaults 5 nulls continuation and onError.
        this((defaults & 1) != 0 ? null : continuation, (defaults & 2) != 0 ? null : producerScope, (defaults & 4) != 0 ? null : onError, callback);
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(final int handle) {
        this.handle = handle;
    }

    @Override
    public void onError(final String message) {
        final EngineException throwable = new EngineException(message);

        // Only the first non-null sink sees the error. If all three are null, the error goes
        // nowhere.
        if (continuation != null) {
            continuation.resumeWith(ResultKt.createFailure(throwable));
        } else if (producerScope != null) {
            producerScope.getChannel().close(throwable);
        } else if (onError != null) {
            onError.invoke(throwable);
        }
    }

    @Override
    public R onSuccess(final T result) {
        // callback runs after every success, so it must be non-null. Its return value is what
        // onSuccess returns.
        if (continuation != null) {
            continuation.resumeWith(result);
        } else {
            safeOffer(result);
        }
        return (R) callback.invoke(result);
    }

    /**
     * Does nothing when producerScope is null. A success with neither continuation nor producer
     * then reaches only callback.
     */
    private void safeOffer(final T result) {
        if (producerScope != null && !producerScope.getChannel().isClosedForSend()) {
            try {
                producerScope.getChannel().offer(result);
            } catch (final CancellationException | ClosedSendChannelException ignore) {
                // The producer is already closed or cancelled,
                // so the result can't be offered.
            }
        }
    }
}
}
