package app.ui.option;

/**
 * What EditorViewModel.handleOperation does to the selected block. Not in the first commit. The order
 * of the constants is the order handleOperation switches on (its ordinals 0 to 19); the names say what
 * that switch does for each (SPLIT, after them, takes its default). The option bar's entries are OptionType, a different order:
 * EditorViewModel.handleOptionClick maps one to the other.
 */
public enum EditorOperation {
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
    AS_OVERLAY,
    /** No branch of the switch (its default): handleOperation pauses playback, then the option bar sends OnSplit. */
    SPLIT
}
