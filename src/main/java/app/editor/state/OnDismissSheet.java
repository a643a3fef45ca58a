package app.editor.state;

/**
 * Editor action with no payload, shared through its single INSTANCE.
 */
public final class OnDismissSheet implements EditorAction {
    public static final OnDismissSheet INSTANCE = new OnDismissSheet();
}
