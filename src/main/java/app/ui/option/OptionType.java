package app.ui.option;

/**
 * The kind of an option-menu entry (OptionItemData, OptionClickEvent). Not in the first commit.
 * The order of the constants is the order MenuItemFactory.addItems switches on (its ordinals 0 to
 * 19), fixed by the title each case gives (its string ids: Replace 0, Layer 1, ... Crop 8, Filter 10,
 * Effect 11, Blur 12, Adjustments 13, ... As overlay 19); the whole EditorInvoker names them the same
 * way (its MenuOption). EditorViewModel.handleOperation switches on another enum, EditorOperation,
 * in another order: in the first commit a tap reaches it through handleOptionClick (EditorEventHandler2
 * case 4), which takes this type and exists nowhere; it is written to map each option onto its
 * operation or tool.
 */
public enum OptionType {
    REPLACE,
    LAYER,
    EDIT,
    FORMAT,
    SHAPE,
    FILL_STROKE,
    ENTER_GROUP,
    REORDER,
    CROP,
    SELECT_GROUP,
    FILTER,
    EFFECT,
    BLUR,
    ADJUSTMENTS,
    VOLUME,
    SPLIT,
    DUPLICATE,
    DELETE,
    AS_CLIP,
    AS_OVERLAY
}
