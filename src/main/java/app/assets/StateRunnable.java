package app.assets;

import android.os.Looper;

import Z5.Continuation;

import k6.Intrinsics;

/**
 * Captures the arguments of one AssetLoader.pollState call so that the call can run later as a
 * plain Runnable.
 */
public final class StateRunnable implements Runnable {
    public final AssetLoader owner;
    public final j6.c stateProvider;
    public final int mode;
    public final Looper looper;
    public final Continuation continuation;

    public StateRunnable(AssetLoader owner, j6.c stateProvider, int mode, Looper looper, Continuation continuation) {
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
        // rather than inside pollState.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        j6.c stateProvider = this.stateProvider;
        Intrinsics.checkNotNullParameter(stateProvider, "$stateProvider");
        Looper looper = this.looper;
        Intrinsics.checkNotNullParameter(looper, "$looper");
        Continuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(continuation, "$continuation");
        owner.pollState(stateProvider, this.mode, looper, continuation);
    }
}
