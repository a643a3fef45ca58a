package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Audio details from AudioMetadataLoader. Every field may be null, and duration holds whole
 * seconds as text.
 */
public final class AudioMetadata {
    public final String title;
    public final String duration;
    public final String artworkUri;

    public AudioMetadata(String title, String duration, String artworkUri) {
        this.title = title;
        this.duration = duration;
        this.artworkUri = artworkUri;
    }

    /**
     * Equal only if title, duration and artworkUri are all pairwise equal, where two nulls count
     * as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioMetadata)) {
            return false;
        }
        AudioMetadata audioMetadata = (AudioMetadata) obj;
        String title = this.title;
        String otherTitle = audioMetadata.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, audioMetadata.duration)) {
            return false;
        }
        String artworkUri = this.artworkUri;
        String otherArtworkUri = audioMetadata.artworkUri;
        if (!Intrinsics.areEqual(artworkUri, otherArtworkUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hashCode = title == null ? 0 : title.hashCode();
        // A null field hashes as 0. The result is (h(title) * 31 + h(duration)) * 31 +
        // h(artworkUri), which matches equals.
        int hashCode2 = ((hashCode * 31) + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        String artworkUri = this.artworkUri;
        return hashCode2 + (artworkUri != null ? artworkUri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioMetadata(title=");
        sb.append(this.title);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", artworkUri=");
        sb.append(this.artworkUri);
        sb.append(')');
        return sb.toString();
    }
}
