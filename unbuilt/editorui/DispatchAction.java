/*
 * Turns a no-argument call into one call of the captured callback with a value fixed by the
 * variant, so a trigger without arguments can fire a specific editor action. Most branches pass a
 * shared singleton action. The navigate and back branches build a new event on every call, one
 * branch passes the default fill and one passes null. The callback's result is ignored and invoke
 * returns Unit. Several variants send the same value, and any variant outside 0 to 28 sends
 * DismissAction.
 */
package editorui;

import actions.BringForwardAction;
import actions.CropAction;
import app.editor.state.DeleteAction;
import actions.DismissAction;
import actions.DuplicateAction;
import actions.FlipAction;
import actions.GroupAction;
import actions.LockAction;
import app.editor.state.RedoAction;
import actions.ReplaceAction;
import actions.ResetAction;
import actions.SendBackwardAction;
import actions.UndoAction;

import destinations.Destination;

import events.BackEvent;
import events.NavigateEvent;

import functions.NoArgFunction;
import functions.OneArgFunction;

import graphics.Fill;

import kotlin.Unit;

import lambdas.LambdaBase;

import presets.Defaults;

/**
 * Sends a fixed action to the callback; which action is chosen by the variant.
 */
public final class DispatchAction extends LambdaBase implements NoArgFunction {
    /**
     * Fixed at construction; IconButtonContent creates variant 0, which sends ResetAction.
     */
    public final int variant;
    /**
     * Receives the dispatched value; each branch calls it exactly once per invoke.
     */
    public final OneArgFunction onAction;

    public DispatchAction(int variant, OneArgFunction onAction) {
        // Arity 0 matches NoArgFunction, since the value to send comes from the variant rather
        // than from an argument.
        super(0);
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // A singleton, so repeated calls hand the callback the same instance.
                    ResetAction action = ResetAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variants 1 and 2 carry redo and undo; only redo comes from the
                    // app.editor.state package here.
                    RedoAction action = RedoAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UndoAction action = UndoAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Variant 3 sends backward; its counterpart BringForwardAction is variant 27.
                    SendBackwardAction action = SendBackwardAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the singletons, a new NavigateEvent wrapping a new Destination is
                    // built on each invoke, so consecutive calls deliver distinct objects.
                    NavigateEvent event = new NavigateEvent(new Destination());
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Variants 5 to 8 each send their own singleton: flip, duplicate, lock and
                    // crop.
                    FlipAction action = FlipAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DuplicateAction action = DuplicateAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LockAction action = LockAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CropAction action = CropAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Passes the shared Defaults.FILL value itself rather than an action wrapping
                    // it.
                    Fill fill = Defaults.FILL;
                    onAction.invoke(fill);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Sends null, so the callback must accept a null argument when this variant is
                    // used.
                    onAction.invoke(null);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Variants 11, 13, 16, 19, 20, 22 and 28 all build a fresh BackEvent(true) on
                    // each call.
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Variants 12, 17, 18, 21 and the default branch all send this same
                    // DismissAction instance.
                    DismissAction action = DismissAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Variants 14 and 15 send the replace and group singletons; neither has a
                    // duplicate variant.
                    ReplaceAction action = ReplaceAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    GroupAction action = GroupAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    DismissAction action = DismissAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    DismissAction action = DismissAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    DismissAction action = DismissAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Variants 23 to 26 all send the same DeleteAction, so any of them deletes
                    // identically.
                    DeleteAction action = DeleteAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    DeleteAction action = DeleteAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    DeleteAction action = DeleteAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    DeleteAction action = DeleteAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // This is the only branch sending BringForwardAction.
                    BringForwardAction action = BringForwardAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    BackEvent event = new BackEvent(true);
                    onAction.invoke(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by any variant not matched above, so an out-of-range value sends a
                    // dismissal rather than failing.
                    DismissAction action = DismissAction.INSTANCE;
                    onAction.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
