package app.startup;

import app.editor.ToolbarIconPreviews;
import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The photo editor's top-bar icons (TopAppBarSlot variant 1): undo, redo and export, each wrapped
 * once with its own key. The first commit names these but does not hold them; they draw the same
 * icons as the other bars' (ToolbarIconPreviews), as no other drawing of them is there.
 */
public abstract class ToolbarIcons {
    public static final ComposableLambda firstButtonContent = EditorUiKt.composableLambda(-1207151226, false, ToolbarIconPreviews.navigationIconPreview);
    public static final ComposableLambda secondButtonContent = EditorUiKt.composableLambda(-1207151225, false, ToolbarIconPreviews.actionIconPreview);
    public static final ComposableLambda lastButtonContent = EditorUiKt.composableLambda(-1207151224, false, ToolbarIconPreviews.overflowIconPreview);
}
