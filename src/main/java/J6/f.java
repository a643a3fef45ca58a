package J6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's input: the extra (and saved-state key) "imgly_camera_input" of CameraActivity. X is
 * the engine configuration the camera's engine starts with, Y the camera configuration.
 */
public final class f implements Parcelable {
    public static final Parcelable.Creator<f> CREATOR = new Parcelable.Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            return new f(in.readParcelable(i_2.class.getClassLoader()), in.readParcelable(b_2.class.getClassLoader()));
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };

    public final i_2 X;
    public final b_2 Y;

    public f(i_2 engineConfiguration, b_2 cameraConfiguration) {
        this.X = engineConfiguration;
        this.Y = cameraConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.X, flags);
        out.writeParcelable(this.Y, flags);
    }
}
