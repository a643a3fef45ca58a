/*
 * Cancels an interaction that is still open when an effect is disposed. The state holder carries a
 * pending start interaction (drag start, focus, hover enter or press); dispose reads it, emits the
 * matching ending interaction to the interaction source, then sets the holder to null. Because the
 * holder is cleared, a second dispose finds null and emits nothing. The mode chosen at
 * construction decides which type the holder must contain, since a different stored type makes the
 * cast throw.
 */
package app.animation;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class StateDisposable implements DisposableEffectResult {
    public final MutableState stateHolder;
    /**
     * May be null in modes 0, 1, 3, 4 and the default branch, which then only clear the state;
     * modes 2 and 5 call it directly and need it to be non-null.
     */
    public final MutableInteractionSource callbackHolder;
    /**
     * Selects the dispose branch: 0 and 3 drag, 2 hover, 4 and 5 press, and 1 or any other value,
     * negative included, focus.
     */
    public final int mode;

    public StateDisposable(MutableState stateHolder, MutableInteractionSource callbackHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void dispose() {
        DragInteraction.Cancel action;
        switch (mode) {
            case 0:
                MutableState stateHolder = this.stateHolder;
                DragInteraction.Start handle = (DragInteraction.Start) stateHolder.getValue();
                if (handle != null) {
                    MutableInteractionSource callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        // The cancel wraps the same start object, so collectors can match it to
                        // the drag it ends.
                        action = new DragInteraction.Cancel(handle);
                        callbackHolder.tryEmit(action);
                    }
                    // Clearing happens outside the source check, so the holder becomes null
                    // whether or not anything was emitted.
                    stateHolder.setValue(null);
                }
                return;
            case 1:
                stateHolder = this.stateHolder;
                FocusInteraction.Focus token = (FocusInteraction.Focus) stateHolder.getValue();
                if (token != null) {
                    FocusInteraction.Unfocus action2 = new FocusInteraction.Unfocus(token);
                    MutableInteractionSource callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.tryEmit(action2);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 2:
                stateHolder = this.stateHolder;
                HoverInteraction.Enter ticket = (HoverInteraction.Enter) stateHolder.getValue();
                if (ticket != null) {
                    HoverInteraction.Exit action3 = new HoverInteraction.Exit(ticket);
                    // With a null source this call throws and the holder keeps its value.
                    this.callbackHolder.tryEmit(action3);
                    stateHolder.setValue(null);
                }
                return;
            case 3:
                stateHolder = this.stateHolder;
                DragInteraction.Start handle2 = (DragInteraction.Start) stateHolder.getValue();
                if (handle2 != null) {
                    MutableInteractionSource callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        action = new DragInteraction.Cancel(handle2);
                        callbackHolder.tryEmit(action);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 4:
                stateHolder = this.stateHolder;
                PressInteraction.Press subscription = (PressInteraction.Press) stateHolder.getValue();
                if (subscription != null) {
                    PressInteraction.Cancel action4 = new PressInteraction.Cancel(subscription);
                    MutableInteractionSource callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.tryEmit(action4);
                    }
                    stateHolder.setValue(null);
                }
                return;
            case 5:
                stateHolder = this.stateHolder;
                PressInteraction.Press subscription2 = (PressInteraction.Press) stateHolder.getValue();
                if (subscription2 != null) {
                    PressInteraction.Cancel action5 = new PressInteraction.Cancel(subscription2);
                    // Differs from mode 4 only in calling the source without a null check.
                    this.callbackHolder.tryEmit(action5);
                    stateHolder.setValue(null);
                }
                return;
            default:
                // Any unlisted mode, such as 6 or -1, ends a focus exactly as mode 1 does.
                stateHolder = this.stateHolder;
                FocusInteraction.Focus token2 = (FocusInteraction.Focus) stateHolder.getValue();
                if (token2 != null) {
                    FocusInteraction.Unfocus action6 = new FocusInteraction.Unfocus(token2);
                    MutableInteractionSource callbackHolder = this.callbackHolder;
                    if (callbackHolder != null) {
                        callbackHolder.tryEmit(action6);
                    }
                    stateHolder.setValue(null);
                }
                return;
        }
    }
}
