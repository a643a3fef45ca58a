/*
 * Stateless EditorEvent with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class ToolbarHiddenEvent implements EditorEvent {

    public static final ToolbarHiddenEvent INSTANCE = new ToolbarHiddenEvent();
}
