package app.coroutines.jobs;

import Y.S0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import playback.PlaybackController;

import app.timeline.EngineTrackEditor;
import app.timeline.TimeScale;

import app.pipeline.C_2;

/**
 * Coroutine body that converts the scroll offset into a playback position and seeks to it, but
 * only while enabled.
 */
public final class ScrollFlingEffect extends b6.i_2 implements Function2 {
    public final PlaybackController animState;
    public final TimeScale decayer;
    public final boolean enabled;
    public final S0_2 scrollState;
    public final EngineTrackEditor target;
    public final float velocityFactor;

    public ScrollFlingEffect(boolean enabled, TimeScale decayer, S0_2 scrollState, float velocityFactor, EngineTrackEditor target, PlaybackController animState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.decayer = decayer;
        this.scrollState = scrollState;
        this.velocityFactor = velocityFactor;
        this.target = target;
        this.animState = animState;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ScrollFlingEffect(this.enabled, this.decayer, this.scrollState, this.velocityFactor, this.target, this.animState, continuation);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        // When disabled, no seek happens and the playback position is left as it was.
        if (this.enabled) {
            // Negative scroll values are raised to 0 before scaling. For example, with a factor of
            // 0.5, a value of -40 becomes durationAt(0) and a value of 120 becomes durationAt(60).
            t6.a_2 progress = new t6.a_2(this.decayer.durationAt(Math.max(0, this.scrollState.g()) * this.velocityFactor));
            t6.a_2 duration = new t6.a_2(this.target.getDuration());
            // Never seek past the end of the track
            t6.a_2 clamped = progress.compareTo(duration) > 0 ? duration : progress;
            this.animState.seekTo(clamped.X);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        C_2 scope = (C_2) scopeArg;
        return ((ScrollFlingEffect) j((Continuation) continuationArg, scope)).n(Unit.INSTANCE);
    }
}
