package app.ui.option;

/**
 * One entry of a selected block's option menu. Not in the first commit; the built caller
 * (OptionClickEvent) uses only its identity, so no constants are written yet: they come with the
 * callers that name them.
 */
public enum OptionType {
}
