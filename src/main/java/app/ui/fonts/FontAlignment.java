package app.ui.fonts;

/**
 * The vertical alignment of a text block. Not in the first commit; the built caller
 * (OnChangeVerticalAlignment) uses only its identity, so no constants are written yet: they come
 * with the callers that name them.
 */
public enum FontAlignment {
}
