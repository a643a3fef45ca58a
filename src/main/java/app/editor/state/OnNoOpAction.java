package app.editor.state;

/**
 * Editor action carrying nothing, exposed as the shared INSTANCE for identity comparisons.
 */
public final class OnNoOpAction implements EditorAction {
    public static final OnNoOpAction INSTANCE = new OnNoOpAction();
}
