/*
 * Stateless OnChangeCallback marker with no fields, exposed as a shared INSTANCE.
 */
package app.editor.state;

public final class OnUndoDefault implements OnChangeCallback {
    public static final OnUndoDefault INSTANCE = new OnUndoDefault();
}
