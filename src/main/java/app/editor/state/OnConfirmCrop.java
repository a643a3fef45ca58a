package app.editor.state;

/**
 * Fieldless editor action; equality is Object identity, so pass INSTANCE around.
 */
public final class OnConfirmCrop implements EditorAction {
    public static final OnConfirmCrop INSTANCE = new OnConfirmCrop();
}
