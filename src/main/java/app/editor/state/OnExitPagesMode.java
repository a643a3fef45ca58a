package app.editor.state;

/**
 * Editor action with no data; equality falls back to identity, hence INSTANCE.
 */
public final class OnExitPagesMode implements EditorAction {
    public static final OnExitPagesMode INSTANCE = new OnExitPagesMode();
}
