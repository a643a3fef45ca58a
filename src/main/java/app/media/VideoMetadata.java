/*
 * Holds a video's whole-second duration, thumbnail file URI, and frame width and height, all as
 * strings, as ThumbnailLoader fills them in. The constructor rejects a null width or height, while
 * duration and thumbUri may be null. equals and hashCode both depend on that split.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMetadata {
    public final String duration;
    public final String thumbUri;
    public final String width;
    public final String height;

    public VideoMetadata(String duration, String thumbUri, String width, String height) {
        // Fails fast with a NullPointerException naming the parameter when width or height is
        // null, so later code can dereference both freely.
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        this.duration = duration;
        this.thumbUri = thumbUri;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata videoMetadata = (VideoMetadata) obj;
        String duration = this.duration;
        String otherDuration = videoMetadata.duration;
        // Null durations on both sides compare equal. Fields are compared in declaration order,
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(duration, otherDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUri, videoMetadata.thumbUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, videoMetadata.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, videoMetadata.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nesting expands to ((duration * 31 + thumbUri) * 31 + width) * 31 + height, the same
        // field order as equals, with a null field contributing 0.
        String duration = this.duration;
        // Only duration is null-guarded here. height is hashed directly, which relies on the
        // constructor check; thumbUri is null-guarded inline and width is hashed directly.
        return this.height.hashCode() + (((duration == null ? 0 : duration.hashCode()) * 31 + (this.thumbUri == null ? 0 : this.thumbUri.hashCode())) * 31 + this.width.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // A null duration or thumbUri prints as the text null.
        StringBuilder sb = new StringBuilder("VideoMetadata(duration=");
        sb.append(this.duration);
        sb.append(", thumbUri=");
        sb.append(this.thumbUri);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(')').toString();
    }
}
