/*
 * Stateless EditorAction with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class UndoAction implements EditorAction {

    public static final UndoAction INSTANCE = new UndoAction();
}
