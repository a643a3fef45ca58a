/*
 * Stateless EditorEvent with one shared INSTANCE; equality is identity.
 */
package app.editor.state;

public final class LoadSceneEvent implements EditorEvent {

    public static final LoadSceneEvent INSTANCE = new LoadSceneEvent();
}
