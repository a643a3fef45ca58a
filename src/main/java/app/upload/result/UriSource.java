/*
 * UploadResult variant pairing an asset source type with an Android Uri; the constructor
 * null-checks both, throwing a Kotlin exception if either is null.
 */
package app.upload.result;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.source.AssetSource2;

public final class UriSource implements UploadResult {
    public final AssetSource2 sourceType;
    public final Uri uri;

    public UriSource(AssetSource2 uploadAssetSourceType, Uri uri) {
        Intrinsics.checkNotNullParameter(uploadAssetSourceType, "uploadAssetSourceType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.sourceType = uploadAssetSourceType;
        this.uri = uri;
    }
}
