/*
 * Stateless EditorAction with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class ForwardSelectedAction implements EditorAction {

    public static final ForwardSelectedAction INSTANCE = new ForwardSelectedAction();
}
