package app.library.assets;

import app.asset.AssetSourceType;
import app.asset.AssetType;
import app.source.AssetSource2;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An asset source the library reads from, known by its engine source id. The library tabs take
 * their sources from the shared instances below.
 */
public class AssetConfig {
    public static final Lazy audio = LazyKt.lazy(() -> new AssetConfig(AssetType.AUDIO.identifier));
    // The second audio section lists what the user uploaded.
    public static final Lazy additionalAudio = LazyKt.lazy(() -> new AssetSource2(AssetType.AUDIO_UPLOAD.identifier, "audio/*"));
    public static final Lazy images = LazyKt.lazy(() -> new AssetConfig(AssetType.IMAGE.identifier));
    public static final Lazy videos = LazyKt.lazy(() -> new AssetConfig(AssetType.VIDEO.identifier));
    public static final Lazy shapes = LazyKt.lazy(() -> new AssetConfig(AssetSourceType.VECTOR_PATH.identifier));
    public static final Lazy stickers = LazyKt.lazy(() -> new AssetConfig(AssetSourceType.STICKER.identifier));
    public static final Lazy text = LazyKt.lazy(() -> new AssetConfig("ly.img.text"));
    // The typeface source the editor's set-up reads its default typeface from.
    public static final Lazy typefaces = LazyKt.lazy(() -> new AssetConfig(AssetSourceType.TYPEFACE.identifier));

    public final String sourceId;

    public AssetConfig(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(sourceId=" + sourceId + ")";
    }
}
