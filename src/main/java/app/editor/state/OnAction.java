/*
 * Abstract EditorAction base with no members of its own, for subclasses to extend.
 */
package app.editor.state;

public abstract class OnAction implements EditorAction {
}
