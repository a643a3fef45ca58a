package app.icons;

import app.editor.ToolbarIconPreviews;
import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The video editor's top-bar icons (TopAppBarSlot's default layout): undo, redo and export, each
 * wrapped once with its own key. The first commit names these but does not hold them; they draw
 * the same icons as the other bars' (ToolbarIconPreviews), as no other drawing of them is there.
 */
public abstract class ActionIcons {
    public static final ComposableLambda firstButtonContent = EditorUiKt.composableLambda(-1207151223, false, ToolbarIconPreviews.navigationIconPreview);
    public static final ComposableLambda secondButtonContent = EditorUiKt.composableLambda(-1207151222, false, ToolbarIconPreviews.actionIconPreview);
    public static final ComposableLambda lastButtonContent = EditorUiKt.composableLambda(-1207151221, false, ToolbarIconPreviews.overflowIconPreview);
}
