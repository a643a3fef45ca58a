package app.block;

/**
 * The category of a selected design block (BlockState.type). Not in the first commit; the constants
 * are the ones its callers name, in the order EditorViewModel.handleOperation gives for its replace
 * libraries (ordinals 0, 1, 6 and 7: image, video, sticker and audio).
 */
public enum BlockType {
    Image,
    Video,
    Text,
    Group,
    Page,
    Shape,
    Sticker,
    Audio
}
