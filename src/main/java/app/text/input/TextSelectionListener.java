/*
 * Reacts to the engine's text input reports by updating the bridge's input view and opening,
 * moving or closing its floating selection menu, and sends menu taps back to the input view. The
 * bridge's selectionStart, selectionEnd, selectionRect and actionMode fields record the menu
 * currently shown. Kind 1 instances are created here as the menu's onAction.
 */
package app.text.input;

import android.graphics.RectF;
import android.view.ActionMode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ly.img.engine.internal.text.TextInputData;

// Kind 0 handles text input data reported by the engine; any other kind forwards a context menu action.
public final class TextSelectionListener extends Lambda implements Function1 {
    public final int kind;
    public final TextInputBridge bridge;

    public TextSelectionListener(TextInputBridge bridge, int kind) {
        super(1);
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    TextInputData data = (TextInputData) o;
                    TextInputBridge owner = bridge;
                    TextInputView inputView = owner.inputView;
                    Unit updated;
                    // Without an input view, the report is dropped and the menu is left as it is.
                    if (inputView == null) {
                        updated = null;
                    } else {
                        inputView.setTextInputData(data);
                        updated = Unit.INSTANCE;
                    }
                    if (updated != null) {
                        // A menu is shown only for a non-empty selection that is not force-hidden
                        // and has a rectangle; any other report, including null data, closes it.
                        if (data != null && data.getSelectionStart() != data.getSelectionEnd()
                                && !data.getForceHideActionMode() && data.getSelectionRect() != null) {
                            RectF selectionRect = data.getSelectionRect();
                            // Example: a report for 2..6 first opens a menu; a later 2..6 report
                            // with a moved rectangle only shifts it; a 2..7 report closes it and
                            // opens a new one.
                            if (data.getSelectionStart() == owner.selectionStart && data.getSelectionEnd() == owner.selectionEnd) {
                                // Same selection: only move the existing action mode.
                                if (!Intrinsics.areEqual(owner.selectionRect, selectionRect)) {
                                    // The stored rectangle is the object the callback reads in
                                    // onGetContentRect, so copying coordinates into it and
                                    // invalidating the content rect moves the menu without
                                    // rebuilding its items.
                                    RectF current = owner.selectionRect;
                                    if (current != null) {
                                        current.left = selectionRect.left;
                                    }
                                    if (current != null) {
                                        current.top = selectionRect.top;
                                    }
                                    if (current != null) {
                                        current.right = selectionRect.right;
                                    }
                                    if (current != null) {
                                        current.bottom = selectionRect.bottom;
                                    }
                                    ActionMode actionMode = owner.actionMode;
                                    if (actionMode != null) {
                                        actionMode.invalidateContentRect();
                                    }
                                }
                            } else {
                                // The old mode is finished before the new bounds are stored. A
                                // fresh callback, holding this data and a kind 1 listener, then
                                // starts a floating mode on the bridge's view.
                                owner.selectionStart = -1;
                                owner.selectionEnd = -1;
                                ActionMode actionMode = owner.actionMode;
                                if (actionMode != null) {
                                    actionMode.finish();
                                }
                                owner.actionMode = null;
                                owner.selectionStart = data.getSelectionStart();
                                owner.selectionEnd = data.getSelectionEnd();
                                owner.selectionRect = selectionRect;
                                SelectionActionModeCallback callback = new SelectionActionModeCallback(selectionRect, data, new TextSelectionListener(owner, 1));
                                // startActionMode may return null, and then there is no mode to
                                // finish later.
                                owner.actionMode = owner.view.startActionMode(callback, ActionMode.TYPE_FLOATING);
                            }
                        } else {
                            owner.selectionStart = -1;
                            owner.selectionEnd = -1;
                            ActionMode actionMode = owner.actionMode;
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                            owner.actionMode = null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Passes the tapped action to the input view; nothing happens if there is
                    // none.
                    ContextMenuAction action = (ContextMenuAction) o;
                    Intrinsics.checkNotNullParameter(action, "it");
                    TextInputView inputView = bridge.inputView;
                    if (inputView != null) {
                        inputView.performAction(action);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
