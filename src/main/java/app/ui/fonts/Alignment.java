package app.ui.fonts;

/**
 * The horizontal alignment of a text block. Not in the first commit; the built caller
 * (OnChangeHorizontalAlignment) uses only its identity, so no constants are written yet: they come
 * with the callers that name them.
 */
public enum Alignment {
}
