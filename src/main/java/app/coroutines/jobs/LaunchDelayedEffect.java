/*
 * Coroutine body that, only when its enabled flag is false, launches a separate DelayScaledJob in
 * the captured scope and returns at once without waiting for it. create copies the captured values
 * into each fresh instance, and invoke builds such an instance before running the body, so one
 * LaunchDelayedEffect can be started repeatedly.
 */
package app.coroutines.jobs;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import playback.PlaybackController;
import app.playback.PlaybackClock;

import app.timeline.TimeScale;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchDelayedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController animState;
    public final TimeScale decayer;
    public final boolean enabled;
    public final float offset;
    public final CoroutineScope scope;
    public final ScrollState scrollState;

    public LaunchDelayedEffect(boolean enabled, CoroutineScope scope, ScrollState scrollState, TimeScale decayer, PlaybackController animState, float offset, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.scope = scope;
        this.scrollState = scrollState;
        this.decayer = decayer;
        this.animState = animState;
        this.offset = offset;
    }

    /**
     * The value argument is ignored; only the continuation differs between copies, and the six
     * captured values pass through unchanged.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchDelayedEffect(this.enabled, this.scope, this.scrollState, this.decayer, this.animState, this.offset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.enabled) {
            // The cast of animState to PlaybackClock happens inside the launched block, so a
            // controller of another type fails in the child coroutine, not here.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DelayScaledJob(this.scrollState, this.decayer, (PlaybackClock) this.animState, this.offset).invoke(cont));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((LaunchDelayedEffect) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }
}
