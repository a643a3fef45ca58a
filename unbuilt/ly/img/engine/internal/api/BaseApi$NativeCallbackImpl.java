package ly.img.engine.internal.api;

import Z5.d_2;

import androidx.annotation.Keep;

import j6.c;

import java.util.concurrent.CancellationException;

import k6.g_2;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import ly.img.engine.EngineException;

import app.ui.compose3.b_2;

import w6.o_2;
import w6.p_2;

/**
 * Hands one native request's outcome to one sink. The order is continuation first, then
 * producerScope, then onError.
 */
@Keep
public final class BaseApi$NativeCallbackImpl<T, R> implements NativeCallback<T, R> {
    private int handle;
    private final d_2 continuation;
    private final p_2 producerScope;
    private final c onError;
    private final c callback;

    public BaseApi$NativeCallbackImpl(final d_2 continuation, final p_2 producerScope, final c onError, final c callback) {
        this.continuation = continuation;
        this.producerScope = producerScope;
        this.onError = onError;
        this.callback = callback;
    }

    // Every argument whose bit is set in defaults falls back to null.
    public BaseApi$NativeCallbackImpl(final d_2 continuation, final p_2 producerScope, final c onError, final c callback, final int defaults, final g_2 marker) {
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
            continuation.h(b_2.l(throwable));
        } else if (producerScope != null) {
            ((o_2) producerScope).i0.d(throwable);
        } else if (onError != null) {
            onError.d(throwable);
        }
    }

    @Override
    public R onSuccess(final T result) {
        // callback runs after every success, so it must be non-null. Its return value is what
        // onSuccess returns.
        if (continuation != null) {
            continuation.h(result);
        } else {
            safeOffer(result);
        }
        return (R) callback.d(result);
    }

    /**
     * Does nothing when producerScope is null. A success with neither continuation nor producer
     * then reaches only callback.
     */
    private void safeOffer(final T result) {
        if (producerScope != null && !((o_2) producerScope).i0.p()) {
            try {
                ((o_2) producerScope).n(result);
            } catch (final CancellationException | ClosedSendChannelException ignore) {
                // The producer is already closed or cancelled,
                // so the result can't be offered.
            }
        }
    }
}
