package app.ui.option;

/**
 * The kind of an option-menu entry (OptionItemData, OptionClickEvent). Not in the first commit;
 * the built callers use only its identity, so no constants are written yet: they come with the
 * callers that name them (MenuItemFactory switches on about twenty ordinals).
 */
public enum OptionType {
}
