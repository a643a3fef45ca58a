/*
 * Stateless EditorAction with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class RedoAction implements EditorAction {

    public static final RedoAction INSTANCE = new RedoAction();
}
