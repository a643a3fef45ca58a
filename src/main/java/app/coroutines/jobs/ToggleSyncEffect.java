/*
 * Coroutine body that pauses or resumes playback depending on the reset flag, using the visible
 * state as memory between runs. A run with reset true records whether the controller was playing
 * and then pauses it; a later run with reset false plays again only if that record is true and the
 * position is still before the target's duration.
 */
package app.coroutines.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import app.common.ValueText;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import playback.PlaybackController;

import app.timeline.EngineTrackEditor;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController animState;
    public final boolean reset;
    public final EngineTrackEditor target;
    public final MutableState visible;

    public ToggleSyncEffect(boolean reset, PlaybackController animState, EngineTrackEditor target, MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.animState = animState;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleSyncEffect(this.reset, this.animState, this.target, this.visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean reset = this.reset;
        MutableState visible = this.visible;
        PlaybackController animState = this.animState;
        if (reset) {
            // isPlaying is read before pause so the saved flag reflects the state before this
            // effect stops playback; visible must hold a Boolean, as the other branch unboxes it.
            visible.setValue(Boolean.valueOf(animState.isPlaying()));
            animState.pause();
        } else if (((Boolean) visible.getValue()).booleanValue() && ValueText.durationCompare(animState.getPosition(), this.target.getDuration()) < 0) {
            animState.play();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((ToggleSyncEffect) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }
}
