/*
 * Stateless EditorEvent with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class KeyboardHiddenEvent implements EditorEvent {

    public static final KeyboardHiddenEvent INSTANCE = new KeyboardHiddenEvent();
}
