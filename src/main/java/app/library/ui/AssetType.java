package app.library.ui;

/**
 * What a library section lists, which decides how its items are shown and added (distinct from
 * app.asset.AssetType, the engine's source ids).
 */
public enum AssetType {
    Audio,
    Image,
    Video,
    Gallery,
    Shape,
    Sticker,
    Text
}
