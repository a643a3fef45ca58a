package app.coroutines.jobs;

import Y.S0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import playback.PlaybackController;

import app.timeline.TimeScale;

import app.pipeline.C_2;
import app.pipeline.D_2;

/**
 * Coroutine body that hands a DelayScaledJob to a stored scope. It does this only when not
 * enabled.
 */
public final class LaunchDelayedEffect extends b6.i_2 implements Function2 {
    public final PlaybackController animState;
    public final TimeScale decayer;
    public final boolean enabled;
    public final float offset;
    public final C_2 scope;
    public final S0_2 scrollState;

    public LaunchDelayedEffect(boolean enabled, C_2 scope, S0_2 scrollState, TimeScale decayer, PlaybackController animState, float offset, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.scope = scope;
        this.scrollState = scrollState;
        this.decayer = decayer;
        this.animState = animState;
        this.offset = offset;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new LaunchDelayedEffect(this.enabled, this.scope, this.scrollState, this.decayer, this.animState, this.offset, continuation);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        // The job is started only when disabled. An enabled run returns without starting anything.
        if (!this.enabled) {
            // The job goes to the scope captured at construction, not to the scope passed to
            // invoke, so it is not tied to this body's own run.
            D_2.u(this.scope, null, 0, new DelayScaledJob(this.scrollState, this.decayer, this.animState, this.offset, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        C_2 scope = (C_2) scopeArg;
        return ((LaunchDelayedEffect) j((Continuation) continuationArg, scope)).n(Unit.INSTANCE);
    }
}
