/*
 * Abstract supplier of an EditorState; subclasses define how getState obtains it.
 */
package app.state2;

public abstract class StateSource {
    public abstract editor.viewmodel.EditorState getState();
}
