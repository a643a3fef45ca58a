/*
 * Idle variant of ParcelableResult with no fields: one shared instance, equality by type alone, a
 * constant hash, and a parcel form of the single int 3.
 */
package app.editor.handlers;

import android.os.Parcel;

public final class IdleState extends ParcelableResult {
    public static final IdleState instance = new IdleState();

    public final String toString() {
        return "Idle";
    }

    public final int hashCode() {
        return 688241046;
    }

    public final boolean equals(Object obj) {
        // Any IdleState equals any other.
        return this != obj ? !(obj instanceof IdleState) ? false : true : true;
    }

    @Override 
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(3);
    }
}
