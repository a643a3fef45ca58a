package J6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's engine configuration: the licence and user id its engine starts with.
 */
public final class i_2 implements Parcelable {
    public static final Parcelable.Creator<i_2> CREATOR = new Parcelable.Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            return new i_2(in.readString(), in.readString());
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };

    public final String license;
    public final String userId;

    public i_2(String license, String userId) {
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
