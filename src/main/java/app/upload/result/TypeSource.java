package app.upload.result;

import app.source.AssetSource2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result naming only a source type, with no assets and no URI.
 */
public final class TypeSource implements UploadResult {
    public final AssetSource2 type;

    public TypeSource(AssetSource2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
