package app.editor.state;

/**
 * UI action without payload; use INSTANCE, because equals is inherited identity.
 */
public final class OnOpenSettings implements UiAction {
    public static final OnOpenSettings INSTANCE = new OnOpenSettings();
}
