/*
 * UploadResult variant pairing an asset source type with a list of assets; the type is
 * null-checked at construction and the list is stored as passed.
 */
package app.upload.result;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.source.AssetSource2;

public final class AssetListSource implements UploadResult {
    public final AssetSource2 sourceType;
    public final List assets;

    public AssetListSource(AssetSource2 uploadAssetSourceType, ArrayList assets) {
        Intrinsics.checkNotNullParameter(uploadAssetSourceType, "uploadAssetSourceType");
        this.sourceType = uploadAssetSourceType;
        this.assets = assets;
    }
}
