package app.canvas.menu;

import app.editor.util2.EditorUiKt;

import u0.a_2;

/**
 * Holders are built once, on first use of the class. Each wraps its own MenuIconLambda singleton
 * under a distinct integer key.
 */
public abstract class MenuComposables {

    public static final a_2 bringBackwardContent;
    public static final a_2 bringForwardContent;
    public static final a_2 duplicateContent;
    public static final a_2 trashContent;

    static {
        trashContent = EditorUiKt.composableLambda(1199333812, false, MenuIconLambda.trashIcon);
        duplicateContent = EditorUiKt.composableLambda(-1167819555, false, MenuIconLambda.duplicateIcon);
        bringForwardContent = EditorUiKt.composableLambda(1734654460, false, MenuIconLambda.bringForwardIcon);
        bringBackwardContent = EditorUiKt.composableLambda(-1062031643, false, MenuIconLambda.bringBackwardIcon);
    }
}
