package app.editor.state;

public final class OnRedo implements EditorAction {
    /**
     * Editor action with no fields; because equality is identity, callers use INSTANCE.
     */
    public static final OnRedo INSTANCE = new OnRedo();
}
