package app.upload.result;

import app.upload.type.SourceType;

import app.runtime.Intrinsics;

/**
 * Result naming only a source type, with no assets and no URI.
 */
public final class TypeSource implements UploadResult {
    public final SourceType type;

    public TypeSource(SourceType type) {
        Intrinsics.f(type, "type");
        this.type = type;
    }
}
