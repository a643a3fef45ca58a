/*
 * Stateless EditorAction with one shared INSTANCE; equality is plain identity.
 */
package app.editor.state;

public final class DeleteAction implements EditorAction {

    public static final DeleteAction INSTANCE = new DeleteAction();
}
