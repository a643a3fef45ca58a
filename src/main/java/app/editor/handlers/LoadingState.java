/*
 * Loading variant of ParcelableResult holding a progress float; equality and hash follow that
 * float, and the parcel form is int 0 then the float.
 */
package app.editor.handlers;

import android.os.Parcel;


public final class LoadingState extends ParcelableResult {
    public final float progress;

    public LoadingState(float progress) {
        this.progress = progress;
    }

    public final String toString() {
        return new StringBuilder("Loading(progress=").append(progress).append(')').toString();
    }

    public final int hashCode() {
        return Float.hashCode(progress);
    }

    public final boolean equals(Object obj) {
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return this != obj ? !(obj instanceof LoadingState) ? false : Float.compare(progress, ((LoadingState) obj).progress) == 0 : true;
    }

    @Override 
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(0);
        dest.writeFloat(progress);
    }
}
