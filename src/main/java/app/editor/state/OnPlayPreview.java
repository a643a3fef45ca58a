package app.editor.state;

public final class OnPlayPreview implements EditorAction {
    /**
     * Fieldless editor action; its INSTANCE is the one to compare by identity.
     */
    public static final OnPlayPreview INSTANCE = new OnPlayPreview();
}
