package app.ui.util2

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.BuildCompat

// The part of ComposeHelpers that the build uses; the whole merged class, with this function, is still in
// unbuilt/ (@JvmStatic added here: its Java callers call it on the class).
abstract class ComposeHelpers {
    companion object {
        // The cache of editor/handlers/StatusContent's cloud-alert icon (case 1), one of the whole class's
        // icon fields.
        @JvmField
        var cachedCloudAlertIcon: ImageVector? = null

        @JvmStatic
        fun <T : Parcelable> readParcelableCompat(parcel: Parcel, classLoader: ClassLoader?, clazz: Class<T>): T? {
            if (BuildCompat.isAtLeastT()) {
                // From API 33 the typed overload is used; below it the untyped overload is used,
                // which does not use clazz.
                return parcel.readParcelable(classLoader, clazz)
            }
            return parcel.readParcelable(classLoader)
        }
    }
}
