/*
 * Bundles the engine and camera configurations into one Parcelable so both travel in a single
 * intent extra. A parcel is read back strictly in sequence, so writeToParcel and CREATOR must keep
 * the same order, engine configuration first; swapping one side alone would hand each reader the
 * other type's bytes.
 */
package ly.img.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's input: the extra (and saved-state key) "imgly_camera_input" of CameraActivity. Its
 * engine configuration is the one the camera's engine starts with.
 */
public final class CameraInput implements Parcelable {
    public static final Parcelable.Creator<CameraInput> CREATOR = new Parcelable.Creator<CameraInput>() {
        @Override
        public CameraInput createFromParcel(Parcel in) {
            // Each nested read passes its own class's loader, which lets the parcel find that
            // type's CREATOR.
            return new CameraInput(in.readParcelable(EngineConfiguration.class.getClassLoader()), in.readParcelable(CameraConfiguration.class.getClassLoader()));
        }

        @Override
        public CameraInput[] newArray(int size) {
            return new CameraInput[size];
        }
    };

    public final EngineConfiguration engineConfiguration;
    public final CameraConfiguration cameraConfiguration;

    public CameraInput(EngineConfiguration engineConfiguration, CameraConfiguration cameraConfiguration) {
        this.engineConfiguration = engineConfiguration;
        this.cameraConfiguration = cameraConfiguration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // flags are forwarded so each nested object is written with the same context as this one.
        out.writeParcelable(this.engineConfiguration, flags);
        out.writeParcelable(this.cameraConfiguration, flags);
    }
}
