package app.ui.fonts;

/**
 * The vertical alignment of a text block. Not in the first commit; its constants are the engine's
 * values of "text/verticalAlignment", which OnChangeVerticalAlignment writes by name and the text
 * sheet's state reads back by name (readTextProperties).
 */
public enum FontAlignment {
    Top,
    Bottom,
    Center
}
