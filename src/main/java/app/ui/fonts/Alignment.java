package app.ui.fonts;

/**
 * The horizontal alignment of a text block. Not in the first commit; its constants are the
 * engine's values of "text/horizontalAlignment", which OnChangeHorizontalAlignment writes by name
 * and the text sheet's state reads back by name (readTextProperties).
 */
public enum Alignment {
    Left,
    Right,
    Center;

    /** The text sheet's horizontal alignment toggles, one a constant in this order (FontPickerCardContent kind 1). */
    public static final java.util.List<Alignment> modes = java.util.List.of(values());
}
