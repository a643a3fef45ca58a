package app.editor.state;

/**
 * UI action of a second tap on a page within 200 ms of the first (DebouncedTapHandler). Stateless
 * singleton; not in the first commit.
 */
public final class OnPageDoubleTap implements UiAction {
    public static final OnPageDoubleTap INSTANCE = new OnPageDoubleTap();
}
