package app.editor.state;

/**
 * Stateless singleton. Use INSTANCE, since equality is by identity.
 */
public final class OnUndo implements EditorAction {
    public static final OnUndo INSTANCE = new OnUndo();
}
