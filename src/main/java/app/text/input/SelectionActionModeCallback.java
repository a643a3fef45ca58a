/*
 * Builds the floating selection menu. onCreateActionMode adds one item per ContextMenuAction,
 * skipping paste and select all when they would not apply, and onGetContentRect places the menu
 * over the selection rectangle. A tap closes the mode and maps the item id back to its action,
 * which goes to onAction. The rectangle is held by reference, so the menu moves when its fields
 * are rewritten and the content rect is invalidated.
 */
package app.text.input;

import app.editor.util.EditorHelpersKt;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.internal.text.TextInputData;

public final class SelectionActionModeCallback extends ActionMode.Callback2 {
    /**
     * This is the same object the bridge stores, and its fields may be rewritten in place to move
     * the menu.
     */
    public final RectF selectionRect;
    public final TextInputData textInputData;
    public final Function1 onAction;

    public SelectionActionModeCallback(RectF rect, TextInputData textInputData, TextSelectionListener onAction) {
        super();
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(textInputData, "textInputData");
        this.selectionRect = rect;
        this.textInputData = textInputData;
        this.onAction = onAction;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        ContextMenuAction[] actions = ContextMenuAction.values();
        int count = actions.length;

        // Items are added in enum order: cut, copy, paste, select all.
        for(int index = 0; index < count; ++index) {
            ContextMenuAction it = actions[index];
            switch (it) {
                case PASTE: {
                    // Paste is offered only when the clipboard holds plain text.
                    Context context = EditorHelpersKt.appContext;
                    if (context == null) {
                        throw new RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.");
                    }
                    Object service = context.getSystemService(ClipboardManager.class);
                    Intrinsics.checkNotNullExpressionValue(service, "ApplicationContextHolder\u2026class.java,\n            )");
                    ClipboardManager clipboardManager = (ClipboardManager) service;
                    // The item needs both a primary clip and a text/plain description; if either
                    // check fails, continue skips the item.
                    if (!clipboardManager.hasPrimaryClip()) {
                        continue;
                    }

                    context = EditorHelpersKt.appContext;
                    if (context == null) {
                        throw new RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.");
                    }
                    service = context.getSystemService(ClipboardManager.class);
                    Intrinsics.checkNotNullExpressionValue(service, "ApplicationContextHolder\u2026class.java,\n            )");
                    clipboardManager = (ClipboardManager) service;
                    ClipDescription description = clipboardManager.getPrimaryClipDescription();
                    if (description == null || !description.hasMimeType("text/plain")) {
                        continue;
                    }
                    break;
                }
                case SELECT_ALL: {
                    // Select all is hidden when the whole text is already selected.
                    int selected = this.textInputData.getSelectionEnd() - this.textInputData.getSelectionStart();
                    int max = this.textInputData.getText().length();
                    if (selected >= max) {
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }

            // Item id and order are both the ordinal, and onActionItemClicked relies on this to
            // find the action again; the value 2 given to setShowAsAction is
            // MenuItem.SHOW_AS_ACTION_ALWAYS.
            menu.add(0, it.ordinal(), it.ordinal(), it.labelResId).setAlphabeticShortcut(it.shortcut).setShowAsAction(2);
        }

        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        // The menu is closed first. The item id is then matched against each ordinal, and an id
        // with no match throws NoSuchElementException.
        mode.finish();
        ContextMenuAction[] actions = ContextMenuAction.values();
        int count = actions.length;

        for(int index = 0; index < count; ++index) {
            ContextMenuAction it = actions[index];
            if (it.ordinal() == item.getItemId()) {
                this.onAction.invoke(it);
                return true;
            }
        }

        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        // Float bounds are cast to int, which truncates toward zero, so 10.7 becomes 10.
        RectF it = this.selectionRect;
        outRect.left = (int)it.left;
        outRect.top = (int)it.top;
        outRect.right = (int)it.right;
        outRect.bottom = (int)it.bottom;
    }
}
