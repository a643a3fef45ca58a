package app.editor.handlers;

/**
 * The editor's light/dark choice: SYSTEM follows the device setting.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
