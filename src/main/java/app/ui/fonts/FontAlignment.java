package app.ui.fonts;

/**
 * The vertical alignment of a text block. Not in the first commit; its constants are the engine's
 * values of "text/verticalAlignment", which OnChangeVerticalAlignment writes by name and the text
 * sheet's state reads back by name (readTextProperties).
 */
public enum FontAlignment {
    Top,
    Bottom,
    Center;

    /** The text sheet's vertical alignment toggles, one a constant in this order (FontPickerCardContent kind 1). */
    public static final java.util.List<FontAlignment> modes = java.util.List.of(values());
}
