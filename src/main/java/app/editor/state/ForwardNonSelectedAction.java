/*
 * Stateless EditorAction exposed as one shared INSTANCE with identity equality.
 */
package app.editor.state;

public final class ForwardNonSelectedAction implements EditorAction {

    public static final ForwardNonSelectedAction INSTANCE = new ForwardNonSelectedAction();
}
