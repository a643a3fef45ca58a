/*
 * A single Uri is wrapped so it can be written to a Parcel and compared by value. equals and
 * hashCode both defer to the uri, so two refs to the same Uri count as one key.
 */
package timeline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recorded video file of a camera recording.
 */
public final class UriAssetRef implements Parcelable {
    public static final Parcelable.Creator<UriAssetRef> CREATOR = new Parcelable.Creator<UriAssetRef>() {
        @Override
        public UriAssetRef createFromParcel(Parcel in) {
            // This must read exactly what writeToParcel writes: one parcelable Uri, loaded with
            // Uri's class loader.
            return new UriAssetRef(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public UriAssetRef[] newArray(int size) {
            return new UriAssetRef[size];
        }
    };

    public final Uri uri;

    public UriAssetRef(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriAssetRef && ((UriAssetRef) other).uri.equals(this.uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public int describeContents() {
        // The value 0 marks that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.uri, flags);
    }
}
