/*
 * An ID3 frame with a caller-given id, a description and a url, with value equality and Parcel
 * round-tripping.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import util.FloatValueC;

import compose.ComposeCompat;

public final class UrlLinkFrame extends Id3Frame {
    public static final Parcelable.Creator<UrlLinkFrame> CREATOR = new creators.IndexedCreator(17);
    public final String description;
    public final String url;

    /**
     * The first argument becomes the frame id passed to Id3Frame.
     */
    public UrlLinkFrame(String str, String str2, String str3) {
        super(str);
        this.description = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || UrlLinkFrame.class != o.getClass()) {
            return false;
        }
        UrlLinkFrame urlLinkFrame = (UrlLinkFrame) o;
        // Equal only when id, description and url all match, although toString shows just id and
        // url.
        if (!id.equals(urlLinkFrame.id) || !FloatValueC.areEqual(this.description, urlLinkFrame.description) || !FloatValueC.areEqual(this.url, urlLinkFrame.url)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int g = ComposeCompat.hashStep(527, 31, id);
        String str = this.description;
        // A null description or url contributes 0 before the next multiply by 31.
        int hashCode = (g + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return id + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as id, description, url. The Parcel constructor reads the same order, with id
        // first so it can go to the superclass constructor.
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }

    public UrlLinkFrame(Parcel parcel) {
        super(parcel.readString());
        int sdkInt = FloatValueC.SDK_INT;
        this.description = parcel.readString();
        this.url = parcel.readString();
    }
}
