/*
 * Holds four composable lambdas, one per menu icon. Each is created once at class initialization
 * by wrapping the matching MenuIconLambda singleton with a fixed integer key through
 * EditorUiKt.composableLambda.
 */
package app.canvas.menu;

import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MenuComposables {

    public static final ComposableLambda bringBackwardContent;
    public static final ComposableLambda bringForwardContent;
    public static final ComposableLambda duplicateContent;
    public static final ComposableLambda trashContent;

    static {
        duplicateContent = EditorUiKt.composableLambda(1199333812, false, MenuIconLambda.duplicateIcon);
        trashContent = EditorUiKt.composableLambda(-1167819555, false, MenuIconLambda.trashIcon);
        bringForwardContent = EditorUiKt.composableLambda(1734654460, false, MenuIconLambda.bringForwardIcon);
        bringBackwardContent = EditorUiKt.composableLambda(-1062031643, false, MenuIconLambda.bringBackwardIcon);
    }
}
