package ly.img.camera;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SizeF;

/**
 * The camera configuration. maxTotalDuration is the longest total recording in milliseconds,
 * allowExceedingMaxDuration whether recording may go on past it; both go to the recording manager.
 */
public final class CameraConfiguration implements Parcelable {
    public static final Parcelable.Creator<CameraConfiguration> CREATOR = new Parcelable.Creator<CameraConfiguration>() {
        @Override
        public CameraConfiguration createFromParcel(Parcel in) {
            return new CameraConfiguration(in.readLong(), in.readInt() != 0, in.readSizeF());
        }

        @Override
        public CameraConfiguration[] newArray(int size) {
            return new CameraConfiguration[size];
        }
    };

    public final long maxTotalDuration;
    public final boolean allowExceedingMaxDuration;
    public final SizeF previewSize;

    public CameraConfiguration(long maxTotalDuration, boolean allowExceedingMaxDuration, SizeF previewSize) {
        this.maxTotalDuration = maxTotalDuration;
        this.allowExceedingMaxDuration = allowExceedingMaxDuration;
        this.previewSize = previewSize;
    }

    /** No limit on the total duration; a 1080 x 1920 preview. */
    public CameraConfiguration() {
        this(Long.MAX_VALUE, true, new SizeF(1080.0F, 1920.0F));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.maxTotalDuration);
        out.writeInt(this.allowExceedingMaxDuration ? 1 : 0);
        out.writeSizeF(this.previewSize);
    }
}
