/*
 * Holds one recorded clip as a Parcelable value: writeToParcel writes the video list and then the
 * duration, and createFromParcel reads them back in that same order, so changing the order on
 * either side breaks the other.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import timeline.UriAssetRef;

/**
 * One recorded clip: its videos (one per camera) and its duration in milliseconds.
 */
public final class Recording implements Parcelable {
    public static final Parcelable.Creator<Recording> CREATOR = new Parcelable.Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            ArrayList<UriAssetRef> videos = new ArrayList<>();
            in.readTypedList(videos, UriAssetRef.CREATOR);
            return new Recording(videos, in.readLong());
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    public final List<UriAssetRef> videos;
    public final long duration;

    public Recording(List<UriAssetRef> videos, long duration) {
        this.videos = videos;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        // Two clips are equal when their video lists are equal by List.equals and their durations
        // match. hashCode uses the same two fields, so equal clips hash alike.
        return other instanceof Recording && ((Recording) other).videos.equals(this.videos) && ((Recording) other).duration == this.duration;
    }

    @Override
    public int hashCode() {
        // For example, a video list hashing to 2 with a duration of 5 gives 2 * 31 + 5 = 67.
        return this.videos.hashCode() * 31 + Long.hashCode(this.duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.videos);
        out.writeLong(this.duration);
    }
}
