/*
 * Carries the camera's recorded clips across a Parcel: writeToParcel writes the recordings as one
 * typed list, and CREATOR reads that same list back into a new instance, so both sides must keep
 * the same layout.
 */
package app.camera;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What the camera returns: the extra "imgly_camera_result" of its RESULT_OK intent.
 */
public final class CameraResult implements Parcelable {
    public static final Parcelable.Creator<CameraResult> CREATOR = new Parcelable.Creator<CameraResult>() {
        @Override
        public CameraResult createFromParcel(Parcel in) {
            ArrayList<Recording> recordings = new ArrayList<>();
            // readTypedList fills the fresh list, building each entry with Recording.CREATOR.
            in.readTypedList(recordings, Recording.CREATOR);
            return new CameraResult(recordings);
        }

        @Override
        public CameraResult[] newArray(int size) {
            return new CameraResult[size];
        }
    };

    public final ArrayList<Recording> recordings;

    public CameraResult(ArrayList<Recording> recordings) {
        this.recordings = recordings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.recordings);
    }
}
