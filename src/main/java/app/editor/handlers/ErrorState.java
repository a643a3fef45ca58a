/*
 * A stateless error result: all ErrorState objects compare equal, share one fixed hash, print as
 * "Error", and write only the int 2 to a parcel.
 */
package app.editor.handlers;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ParcelableResult {
    public static final ErrorState INSTANCE = new ErrorState();

        @Override
        public final boolean equals(Object other) {
            if (this == other)
                return true;

            // The instanceof test also accepts ErrorState objects other than INSTANCE, which keeps
            // equals consistent with the constant hashCode.
            return other instanceof ErrorState;
        }

        @Override
        public final int hashCode() {
            return -142634874;
        }

        @Override
        public final String toString() {
            return "Error";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // No other data follows the int, so nothing needs to be read back beyond it.
            dest.writeInt(2);
        }
    }
