/*
 * Builds four ComposableLambda wrappers once, at class initialisation, around the
 * ToolbarIconPreviews singletons through EditorUiKt.composableLambda, each with its own int key
 * and false as the second argument. TopAppBarSlot reads these static fields as IconButton content,
 * and class loading ensures they are set before that read.
 */
package app.editor;

import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToolbarPreviews {
    public static final ComposableLambda emptyPreviewLambda;
    public static final ComposableLambda navigationPreviewLambda;
    public static final ComposableLambda actionPreviewLambda;
    public static final ComposableLambda overflowPreviewLambda;

    static {
        emptyPreviewLambda = EditorUiKt.composableLambda(
                516850877,
                false,
                ToolbarIconPreviews.emptyPreview
        );
        navigationPreviewLambda = EditorUiKt.composableLambda(
                -2085092944,
                false,
                ToolbarIconPreviews.navigationIconPreview
        );
        actionPreviewLambda = EditorUiKt.composableLambda(
                -1719231143,
                false,
                ToolbarIconPreviews.actionIconPreview
        );
        overflowPreviewLambda = EditorUiKt.composableLambda(
                1510588779,
                false,
                ToolbarIconPreviews.overflowIconPreview
        );
    }
}
