/*
 * A no-argument callback that picks an editor event by its kind, hands that event to the
 * one-argument callback given at construction, and returns Unit. Kind and callback are fixed in
 * the constructor, so an instance sends the same kind of event on every call. Several kinds map to
 * the same event, and the callback's own return value is dropped.
 */
package app.ui.fonts;

import kotlin.Unit;

import app.editor.state.BlockSelectedAction;
import app.editor.state.DeleteAction;
import app.editor.state.LoadSceneEvent;
import app.editor.state.OnClearSelection;
import app.editor.state.OnCloseMenu;
import app.editor.state.OnConfirmCrop;
import app.editor.state.OnCropStraightenDefault;
import app.editor.state.OnDismissSheet;
import app.editor.state.OnNoOpAction;
import app.editor.state.OnRedo;
import app.editor.state.OnUndo;
import app.editor.state.OnUndoDefault;
import app.upload.result.Toggle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    /**
     * Selects the event in invoke. Kinds 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Receives the chosen event; invoke calls it exactly once per invocation.
     */
    public final Function1 callback;

    public ActionLambda(int kind, Function1 callback) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object dispatched;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 2, 7 and 16 through 21 all dispatch this same OnConfirmCrop
                // singleton.
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 1:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 2:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 3:
                // Kinds 3 to 6, 14, 15 and 22 build a new Toggle(true) on every call, unlike the
                // singleton events of the other kinds.
                dispatched = new Toggle(true);
                break;
            case 4:
                dispatched = new Toggle(true);
                break;
            case 5:
                dispatched = new Toggle(true);
                break;
            case 6:
                dispatched = new Toggle(true);
                break;
            case 7:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 8:
                dispatched = OnUndo.INSTANCE;
                break;
            case 9:
                dispatched = DeleteAction.INSTANCE;
                break;
            case 10:
                dispatched = OnNoOpAction.INSTANCE;
                break;
            case 11:
                dispatched = OnRedo.INSTANCE;
                break;
            case 12:
                dispatched = BlockSelectedAction.INSTANCE;
                break;
            case 13:
                dispatched = OnUndoDefault.INSTANCE;
                break;
            case 14:
                dispatched = new Toggle(true);
                break;
            case 15:
                dispatched = new Toggle(true);
                break;
            case 16:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 17:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 18:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 19:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 20:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 21:
                dispatched = OnConfirmCrop.INSTANCE;
                break;
            case 22:
                dispatched = new Toggle(true);
                break;
            case 23:
                dispatched = OnDismissSheet.INSTANCE;
                break;
            case 24:
                // Kind 28 sends this same event.
                dispatched = OnCropStraightenDefault.INSTANCE;
                break;
            case 25:
                dispatched = OnClearSelection.INSTANCE;
                break;
            case 26:
                dispatched = OnCloseMenu.INSTANCE;
                break;
            case 27:
                dispatched = LoadSceneEvent.INSTANCE;
                break;
            case 28:
                dispatched = OnCropStraightenDefault.INSTANCE;
                break;
            default:
                // Any kind above 28 or below 0 lands here and sends the same event as kind 25; for
                // example, kind 40 dispatches OnClearSelection.
                dispatched = OnClearSelection.INSTANCE;
                break;
        }
        // The callback's result is ignored; invoke returns Unit whatever the callback returns.
        callback.invoke(dispatched);
        return Unit.INSTANCE;
    }
}
