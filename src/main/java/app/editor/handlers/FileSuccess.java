/*
 * Parcelable success result that pairs a non-null File with its MIME type and compares by value
 * over both fields.
 */
package app.editor.handlers;

import android.os.Parcel;


import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSuccess extends ParcelableResult {
    public final File file;
    public final String mimeType;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // A leading 1 is written before the file and MIME type. A Parcel is read back in write
        // order, so the reader must take the int first, then the serialized file, then the string.
        parcel.writeInt(1);
        parcel.writeSerializable(this.file);
        parcel.writeString(this.mimeType);
    }

    public FileSuccess(File file2, String str) {
        Intrinsics.checkNotNullParameter(file2, "file");
        Intrinsics.checkNotNullParameter(str, "mimeType");
        this.file = file2;
        this.mimeType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSuccess)) {
            return false;
        }
        FileSuccess fileSuccess = (FileSuccess) obj;
        if (!Intrinsics.areEqual((Object) this.file, (Object) fileSuccess.file)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mimeType, (Object) fileSuccess.mimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a file hash of 2 and a MIME hash of 5 give 5 + 2 × 31 = 67. Both fields are
        // non-null after the constructor checks, so neither call can hit null.
        return this.mimeType.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(file=");
        sb.append(this.file);
        sb.append(", mimeType=");
        return sb.append(this.mimeType).append(')').toString();
    }
}
