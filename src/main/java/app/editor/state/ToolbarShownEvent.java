/*
 * Stateless EditorEvent with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class ToolbarShownEvent implements EditorEvent {

    public static final ToolbarShownEvent INSTANCE = new ToolbarShownEvent();
}
