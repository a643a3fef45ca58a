package J6;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SizeF;

/**
 * The camera configuration. Y is the longest total recording in milliseconds, Z whether recording
 * may go on past it; both go to the recording manager. i0 is the preview size.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readLong(), in.readInt() != 0, in.readSizeF());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final long Y;
    public final boolean Z;
    public final SizeF i0;

    public b_2(long maxTotalDuration, boolean allowExceedingMaxDuration, SizeF previewSize) {
        this.Y = maxTotalDuration;
        this.Z = allowExceedingMaxDuration;
        this.i0 = previewSize;
    }

    /** No limit on the total duration; a 1080 x 1920 preview. */
    public b_2() {
        this(Long.MAX_VALUE, true, new SizeF(1080.0F, 1920.0F));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.Y);
        out.writeInt(this.Z ? 1 : 0);
        out.writeSizeF(this.i0);
    }
}
