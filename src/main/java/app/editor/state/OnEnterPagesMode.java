package app.editor.state;

/**
 * Payload-free editor action; reuse INSTANCE, since new objects never equal it.
 */
public final class OnEnterPagesMode implements EditorAction {
    public static final OnEnterPagesMode INSTANCE = new OnEnterPagesMode();
}
