package app.editor.handlers;

import androidx.compose.runtime.internal.ComposableLambda;

import app.editor.util2.EditorUiKt;

// Piece: the dialog buttons' texts (composable1, 7 and 8: ContentLambda cases 2, 4 and 5), which
// EditorEventLambda's buttons show. The whole class, with the other text-button contents and
// StatusContent's, is still in unbuilt/.
/**
 * Each field wraps one shared static lambda with a fixed int key and a false flag. EditorEventLambda
 * uses composable1, 7 and 8 as button content.
 */
public abstract class EditorComposables {
    public static final ComposableLambda composable1 = EditorUiKt.composableLambda(1322897295, false, ContentLambda.contentCase2);
    public static final ComposableLambda composable7 = EditorUiKt.composableLambda(-100113676, false, ContentLambda.contentCase4);
    public static final ComposableLambda composable8 = EditorUiKt.composableLambda(188705714, false, ContentLambda.contentCase5);
}
