package app.ui.option;

/**
 * The kind of an option-menu entry (OptionItemData, OptionClickEvent). Not in the first commit.
 * The order of the constants is the order EditorViewModel.handleOperation switches on (its
 * ordinals 0 to 19); the names say what that switch does for each.
 */
public enum OptionType {
    REPLACE,
    EDIT,
    EDIT_TEXT,
    FORMAT_TEXT,
    STICKER,
    SHAPE,
    ENTER_GROUP,
    SELECT_GROUP,
    FILL,
    STROKE,
    EFFECT,
    FILTER,
    ADJUSTMENTS,
    TRIM,
    ANIMATION,
    LAYER,
    DUPLICATE,
    DELETE,
    AS_CLIP,
    AS_OVERLAY
}
