package app.source;

import app.library.assets.AssetConfig;

/**
 * An asset source the user uploads into; mimeTypeFilter is what the system picker offers for it.
 */
public class AssetSource2 extends AssetConfig {
    public final String mimeTypeFilter;

    public AssetSource2(String sourceId, String mimeTypeFilter) {
        super(sourceId);
        this.mimeTypeFilter = mimeTypeFilter;
    }
}
