/*
 * Stateless EditorAction with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class ReorderNonSelectedAction implements EditorAction {

    public static final ReorderNonSelectedAction INSTANCE = new ReorderNonSelectedAction();
}
