package app.ui;

import java.util.Map;

import ly.img.engine.Asset;

/**
 * Reads of an asset's meta entries (the filter assets keep their colours, tile counts, intensity
 * and file uri there). Not in the first commit; only the members its callers name.
 */
public final class SizeSpec {
    private SizeSpec() {
    }

    /** The meta value under key, or null when the asset has no meta or no such entry. */
    public static String getMeta(Asset asset, String key) {
        Map<String, String> meta = asset.getMeta();
        return meta == null ? null : meta.get(key);
    }

    public static String getMetaOrDefault(Asset asset, String key, String defaultValue) {
        String value = getMeta(asset, key);
        return value == null ? defaultValue : value;
    }

    /** The asset's file uri, kept in its meta under "uri"; null when there is none. */
    public static String getUri(Asset asset) {
        return getMeta(asset, "uri");
    }
}
