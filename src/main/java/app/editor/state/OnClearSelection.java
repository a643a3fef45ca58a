package app.editor.state;

/**
 * Data-free UI action; with no equals override, compare against INSTANCE.
 */
public final class OnClearSelection implements UiAction {
    public static final OnClearSelection INSTANCE = new OnClearSelection();
}
