/*
 * Carries two strings across a parcel. writeToParcel writes license and then userId, and CREATOR
 * reads them back in that order, so reordering either side alone would swap the two values.
 */
package ly.img.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's engine configuration: the licence and user id its engine starts with.
 */
public final class EngineConfiguration implements Parcelable {
    public static final Parcelable.Creator<EngineConfiguration> CREATOR = new Parcelable.Creator<EngineConfiguration>() {
        @Override
        public EngineConfiguration createFromParcel(Parcel in) {
            // readString gives back null for a string written as null, so either field can arrive
            // null.
            return new EngineConfiguration(in.readString(), in.readString());
        }

        @Override
        public EngineConfiguration[] newArray(int size) {
            return new EngineConfiguration[size];
        }
    };

    public final String license;
    public final String userId;

    public EngineConfiguration(String license, String userId) {
        this.license = license;
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.license);
        out.writeString(this.userId);
    }
}
