/*
 * Asset source categories, each carrying the identifier string stored in its identifier field.
 */
package app.asset;

public enum AssetSourceType {
    STICKER("ly.img.sticker"),
    VECTOR_PATH("ly.img.vectorpath"),
    FILTER_LUT("ly.img.filter.lut"),
    FILTER_DUO_TONE("ly.img.filter.duotone"),
    COLORS_DEFAULT_PALETTE("ly.img.colors.defaultPalette"),
    EFFECT("ly.img.effect"),
    BLUR("ly.img.blur"),
    TEXT("ly.img.text"),
    TYPEFACE("ly.img.typeface");

    /**
     * Fixed per constant when the enum initializes; for example TYPEFACE holds "ly.img.typeface".
     */
    public final String identifier;

    AssetSourceType(String str) {
        this.identifier = str;
    }
}
