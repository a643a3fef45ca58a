package app.library.ui;

/**
 * The tabs of the asset library, in the order of AssetLibrary's category fields; AssetLibraryLambda
 * (case 0) maps each to its LibraryCategory by ordinal. Not in the first commit; written from that
 * caller, which reads only ordinal().
 */
public enum UiState {
    ELEMENTS,
    IMAGES,
    VIDEOS,
    AUDIOS,
    TEXT,
    SHAPES,
    STICKERS
}
