package app.coroutines.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import n0.O_2;

import playback.PlaybackController;

import app.timeline.EngineTrackEditor;

import app.pipeline.C_2;

/**
 * Coroutine body that pauses playback or resumes it, depending on reset. The shared visible state
 * carries information between runs.
 */
public final class ToggleSyncEffect extends b6.i_2 implements Function2 {
    public final PlaybackController animState;
    public final boolean reset;
    public final EngineTrackEditor target;
    public final O_2 visible;

    public ToggleSyncEffect(boolean reset, PlaybackController animState, EngineTrackEditor target, O_2 visible, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.animState = animState;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ToggleSyncEffect(this.reset, this.animState, this.target, this.visible, continuation);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        boolean reset = this.reset;
        O_2 visible = this.visible;
        PlaybackController animState = this.animState;
        if (reset) {
            // Records whether playback was running before pausing it. A later run with reset false
            // uses this record to decide whether to resume.
            visible.setValue(Boolean.valueOf(animState.isPlaying()));
            animState.pause();
        } else if (((Boolean) visible.getValue()).booleanValue() && t6.a_2.c(animState.getPosition(), this.target.getDuration()) < 0) {
            animState.play();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        C_2 scope = (C_2) scopeArg;
        // Each invoke builds a fresh copy bound to the given continuation and runs it at once. The
        // scope argument is not used.
        return ((ToggleSyncEffect) j((Continuation) continuationArg, scope)).n(Unit.INSTANCE);
    }
}
