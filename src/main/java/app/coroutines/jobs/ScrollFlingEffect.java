/*
 * When enabled, maps the current scroll offset to a playback time and seeks the controller there;
 * when disabled the body does nothing. The offset is floored at zero, scaled by velocityFactor,
 * converted by the TimeScale and capped at the editor target's duration before seekTo is called.
 */
package app.coroutines.jobs;

import androidx.compose.foundation.ScrollState;
import app.common.ValueText;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import playback.PlaybackController;

import app.timeline.EngineTrackEditor;
import app.timeline.TimeScale;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollFlingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController animState;
    public final TimeScale decayer;
    public final boolean enabled;
    public final ScrollState scrollState;
    public final EngineTrackEditor target;
    public final float velocityFactor;

    public ScrollFlingEffect(boolean enabled, TimeScale decayer, ScrollState scrollState, float velocityFactor, EngineTrackEditor target, PlaybackController animState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.decayer = decayer;
        this.scrollState = scrollState;
        this.velocityFactor = velocityFactor;
        this.target = target;
        this.animState = animState;
    }

    /**
     * Copies the six captured values into a new instance bound to the given continuation; the
     * value argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollFlingEffect(this.enabled, this.decayer, this.scrollState, this.velocityFactor, this.target, this.animState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            // Negative scroll values become 0 before scaling: a scroll value of 200 with
            // velocityFactor 1.5 passes 300.0 to pixelsToDuration, while -40 passes 0.0.
            long progress = (this.decayer.pixelsToDuration(Math.max(0, this.scrollState.getValue()) * this.velocityFactor));
            long duration = this.target.getDuration();
            // Never seek past the end of the track
            long clamped = ValueText.durationCompare(progress, duration) > 0 ? duration : progress;
            this.animState.seekTo(clamped);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((ScrollFlingEffect) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }
}
