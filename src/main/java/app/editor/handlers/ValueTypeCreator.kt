/*
 * Rebuilds a ParcelableResult from a Parcel by reading an int tag first, then the fields of that
 * variant in the order they were written.
 */
package app.editor.handlers

import android.os.Parcel
import android.os.Parcelable
import java.io.File

class ValueTypeCreator : Parcelable.Creator<ParcelableResult> {
    override fun createFromParcel(source: Parcel): ParcelableResult {
        val type = source.readInt()
        // Tags 2 and 3 return shared instances, and any tag other than 0 to 3 throws
        // IllegalArgumentException.
        return when (type) {
            0 -> LoadingState(source.readFloat())
            1 -> {
                val file = source.readSerializable() as File
                // A null name throws here, after the File has already been read.
                val name = source.readString()!!
                FileSuccess(file, name)
            }
            2 -> ErrorState.INSTANCE
            3 -> IdleState.instance
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    override fun newArray(size: Int): Array<ParcelableResult?> {
        return arrayOfNulls(size)
    }
}
