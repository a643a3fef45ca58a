package app.block;

/**
 * The category of a selected design block (BlockState.type). Not in the first commit; the constants
 * are the ones its callers name.
 */
public enum BlockType {
    Text,
    Group,
    Page,
    Audio,
    Sticker,
    Image,
    Video,
    Shape
}
