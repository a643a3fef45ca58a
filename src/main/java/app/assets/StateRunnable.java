package app.assets;

import android.os.Looper;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the arguments of one AssetLoader.awaitLoadState call so that the call can run later as a
 * plain Runnable.
 */
public final class StateRunnable implements Runnable {
    public final AssetLoader owner;
    public final Function1 stateProvider;
    public final int mode;
    public final Looper looper;
    public final Continuation continuation;

    public StateRunnable(AssetLoader owner, Function1 stateProvider, int mode, Looper looper, Continuation continuation) {
        this.owner = owner;
        this.stateProvider = stateProvider;
        this.mode = mode;
        this.looper = looper;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        AssetLoader owner = this.owner;
        // Each captured value is checked for null before forwarding, so a missing value fails here
        // rather than inside awaitLoadState.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 stateProvider = this.stateProvider;
        Intrinsics.checkNotNullParameter(stateProvider, "$stateProvider");
        Looper looper = this.looper;
        Intrinsics.checkNotNullParameter(looper, "$looper");
        Continuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(continuation, "$continuation");
        owner.awaitLoadState(stateProvider, this.mode, looper, continuation);
    }
}
