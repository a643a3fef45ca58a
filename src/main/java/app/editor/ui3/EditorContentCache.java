/*
 * Holds four composable wrappers, created once when the class is first loaded, each around one
 * shared EditorContentLambda instance; TopAppBarLambda passes navigationContent, actionContent and
 * closeContent as icon-button contents.
 */
package app.editor.ui3;

import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class EditorContentCache {
    public static final ComposableLambda topBarContent = EditorUiKt.composableLambda(-472220809, false, EditorContentLambda.homeContent);
    public static final ComposableLambda navigationContent = EditorUiKt.composableLambda(268883081, false, EditorContentLambda.backContent);
    public static final ComposableLambda actionContent = EditorUiKt.composableLambda(1206896320, false, EditorContentLambda.moreContent);
    public static final ComposableLambda closeContent = EditorUiKt.composableLambda(2006470849, false, EditorContentLambda.defaultContent);
}
