package app.editor.state;

/**
 * UI action without fields; identity equality makes INSTANCE the value to dispatch.
 */
public final class OnCloseMenu implements UiAction {
    public static final OnCloseMenu INSTANCE = new OnCloseMenu();
}
