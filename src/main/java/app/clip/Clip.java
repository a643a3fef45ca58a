/*
 * Holds one timeline clip as an immutable value: its id and type, the ids of its trimmable, fill,
 * shape, blur and effects, a title, three long time values plus a footage Duration, and flags for
 * trimming, selecting, muting, volume, background track and load state. Every field is final and
 * is set once by the constructor. equals, hashCode and toString all walk the fields in declaration
 * order. toString renders the long time values as durations rather than raw numbers.
 */
package app.clip;

import app.common.ValueText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Clip {
    public final int id;
    public final ClipType clipType;
    public final int trimmableId;
    public final Integer fillId;
    public final Integer shapeId;
    public final Integer blurId;
    public final List<Integer> effectIds;
    public final String title;
    public final long duration;
    public final kotlin.time.Duration footageDuration;
    public final long timeOffset;
    public final boolean allowsTrimming;
    public final boolean allowsSelecting;
    public final long trimOffset;
    public final boolean isMuted;
    public final float volume;
    public final boolean isInBackgroundTrack;
    public final boolean hasLoaded;

    /**
     * Only title is checked for null. clipType, the boxed ids, effectIds and footageDuration are
     * stored as given, and effectIds keeps the caller's list reference rather than a copy.
     */
    public Clip(int id, ClipType clipType, int trimmableId, Integer fillId, Integer shapeId, Integer blurId, List effectIds, String title, long duration, kotlin.time.Duration footageDuration, long timeOffset, boolean allowsTrimming, boolean allowsSelecting, long trimOffset, boolean isMuted, float volume, boolean isInBackgroundTrack, boolean hasLoaded) {
        // Throws before any field is assigned, so a constructed Clip always has a non-null title,
        // and hashCode calls title.hashCode() without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.clipType = clipType;
        this.trimmableId = trimmableId;
        this.fillId = fillId;
        this.shapeId = shapeId;
        this.blurId = blurId;
        this.effectIds = effectIds;
        this.title = title;
        this.duration = duration;
        this.footageDuration = footageDuration;
        this.timeOffset = timeOffset;
        this.allowsTrimming = allowsTrimming;
        this.allowsSelecting = allowsSelecting;
        this.trimOffset = trimOffset;
        this.isMuted = isMuted;
        this.volume = volume;
        this.isInBackgroundTrack = isInBackgroundTrack;
        this.hasLoaded = hasLoaded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof, so it is reported as unequal.
        if (!(other instanceof Clip)) return false;
        Clip clip = (Clip)other;
        // Fields are compared in declaration order, and the first mismatch returns false; clipType
        // is compared by reference.
        if (this.id != clip.id) return false;
        if (this.clipType != clip.clipType) return false;
        if (this.trimmableId != clip.trimmableId) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed ids
        // match by value, not by box identity.
        if (!Intrinsics.areEqual(this.fillId, clip.fillId)) return false;
        if (!Intrinsics.areEqual(this.shapeId, clip.shapeId)) return false;
        if (!Intrinsics.areEqual(this.blurId, clip.blurId)) return false;
        // List equality depends on elements and their order, so [1, 2] and [2, 1] are unequal.
        if (!Intrinsics.areEqual(this.effectIds, clip.effectIds)) return false;
        if (!Intrinsics.areEqual(this.title, clip.title)) return false;
        if (this.duration != clip.duration) return false;
        if (!Intrinsics.areEqual(this.footageDuration, clip.footageDuration)) return false;
        if (this.timeOffset != clip.timeOffset) return false;
        if (this.allowsTrimming != clip.allowsTrimming) return false;
        if (this.allowsSelecting != clip.allowsSelecting) return false;
        if (this.trimOffset != clip.trimOffset) return false;
        if (this.isMuted != clip.isMuted) return false;
        // Float.compare makes NaN equal to itself and 0.0F unequal to -0.0F, which keeps equals
        // consistent with the Float.hashCode used below.
        if (Float.compare(this.volume, clip.volume) != 0) return false;
        if (this.isInBackgroundTrack != clip.isInBackgroundTrack) return false;
        if (this.hasLoaded != clip.hasLoaded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, and int overflow wraps; for id = 2
        // the value starts at 62. Booleans add 1 or 0, and the last field is added without a
        // trailing multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = (this.clipType.hashCode() + result) * 31;
        result = (result + Integer.hashCode(this.trimmableId)) * 31;
        Integer value = this.fillId;
        // A null id and an id of 0 both add 0 here, so they hash alike even though equals tells
        // them apart.
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.shapeId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.blurId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        List effectIds = this.effectIds;
        // effectIds and title are folded in one expression; a null list adds 0, the same as a null
        // id.
        result = ((result + (effectIds == null ? 0 : effectIds.hashCode())) * 31 + this.title.hashCode()) * 31;
        result = (result + Long.hashCode(this.duration)) * 31;
        kotlin.time.Duration footageDuration = this.footageDuration;
        // A null footageDuration adds 0. Otherwise its hash is that of its raw long value.
        result = (result + (footageDuration != null ? footageDuration.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.timeOffset)) * 31;
        result = (result + (this.allowsTrimming ? 1 : 0)) * 31;
        result = (result + (this.allowsSelecting ? 1 : 0)) * 31;
        result = (result + Long.hashCode(this.trimOffset)) * 31;
        result = (result + (this.isMuted ? 1 : 0)) * 31;
        result = (result + Float.hashCode(this.volume)) * 31;
        result = (result + (this.isInBackgroundTrack ? 1 : 0)) * 31;
        return result + (this.hasLoaded ? 1 : 0);
    }

    @Override
    public String toString() {
        String title = this.title;
        // The three long time fields are printed as Durations instead of as raw numbers.
        String durationText = ValueText.durationToString(this.duration);
        String timeOffsetText = ValueText.durationToString(this.timeOffset);
        String trimOffsetText = ValueText.durationToString(this.trimOffset);
        // A null fillId, shapeId, blurId, effectIds or footageDuration is appended as the text
        // null.
        StringBuilder builder = new StringBuilder("Clip(id=").append(this.id).append(", clipType=").append(this.clipType).append(", trimmableId=").append(this.trimmableId).append(", fillId=").append(this.fillId).append(", shapeId=").append(this.shapeId).append(", blurId=").append(this.blurId).append(", effectIds=").append(this.effectIds).append(", title=").append(title).append(", duration=").append(durationText).append(", footageDuration=").append(this.footageDuration).append(", timeOffset=");
        builder.append(timeOffsetText);
        builder.append(", allowsTrimming=");
        builder.append(this.allowsTrimming);
        builder.append(", allowsSelecting=");
        builder.append(this.allowsSelecting);
        builder.append(", trimOffset=");
        builder.append(trimOffsetText);
        builder.append(", isMuted=");
        builder.append(this.isMuted);
        builder.append(", volume=");
        builder.append(this.volume);
        builder.append(", isInBackgroundTrack=");
        builder.append(this.isInBackgroundTrack);
        builder.append(", hasLoaded=");
        return builder.append(this.hasLoaded).append(')').toString();
    }
}
