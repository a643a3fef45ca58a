/*
 * An ID3 PRIV frame holding an owner string and raw private bytes, with value equality and Parcel
 * round-tripping.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import util.FloatValueC;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new creators.IndexedCreator(15);
    public final byte[] privateData;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.privateData = bArr;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || PrivFrame.class != o.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) o;
        // The bytes are compared by content with Arrays.equals, not by array identity.
        if (!FloatValueC.areEqual(this.owner, privFrame.owner) || !Arrays.equals(this.privateData, privFrame.privateData)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // E.g. a null owner with an empty array gives 527 * 31 + 1 = 16338.
        return Arrays.hashCode(this.privateData) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The bytes are left out of the text.
        return id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads owner then bytes, so this write order must stay the same.
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.privateData);
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        this.owner = parcel.readString();
        int sdkInt = FloatValueC.SDK_INT;
        this.privateData = parcel.createByteArray();
    }
}
