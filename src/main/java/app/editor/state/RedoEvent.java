/*
 * Stateless EditorEvent, a separate type from RedoAction, with one shared INSTANCE.
 */
package app.editor.state;

public final class RedoEvent implements EditorEvent {

    public static final RedoEvent INSTANCE = new RedoEvent();
}
