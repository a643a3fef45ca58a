/*
 * Shared image helpers: bitmap configs chosen by API level, closing that ignores checked
 * exceptions, a MIME lookup from a URL's extension, and one attach listener per view stored in a
 * view tag. It also detects asset URIs and turns a size spec into a pixel dimension.
 */
package app.image.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import app.ui.SizeSpec
import enums.DimensionType
import request.ViewAttachListener
import sizing.FixedSizeSpec
import strings.StringArrayHolder
import java.io.Closeable

internal object ImageUtils {

    /**
     * API 26 and later also list RGBA_F16; older releases support only ARGB_8888.
     */
    val SUPPORTED_CONFIGS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            arrayOf(
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.RGBA_F16,
            )
        } else {
            arrayOf(
                Bitmap.Config.ARGB_8888,
            )
        }

    val DEFAULT_CONFIG =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }

    /**
     * RuntimeExceptions are rethrown; checked exceptions such as IOException are swallowed.
     */
    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (_: Exception) {
        }
    }

    /**
     * For "a/b/photo.jpg?w=2#top" the fragment, query and path are removed, leaving "jpg". A name
     * without a dot yields an empty extension, and a null or blank url returns null.
     */
    fun MimeTypeMap.getMimeType(url: String?): String? {
        val extension = url
            ?.takeIf { it.isNotBlank() }
            ?.substringBefore('#')
            ?.substringBefore('?')
            ?.substringAfterLast('/')
            ?.substringAfterLast('.', "")
            ?: return null
        return getMimeTypeFromExtension(extension)
    }

    /**
     * Locking on the view ensures each view gets only one listener, added once and then reused.
     */
    fun View.getViewAttacher(): ViewAttachListener {
        // Fast path without locking; re-checked under the lock below.
        (getTag(R.id.coil_view_attacher) as? ViewAttachListener)?.let { return it }
        return synchronized(this) {
            getTag(R.id.coil_view_attacher) as? ViewAttachListener ?: run {
                val newListener = ViewAttachListener()
                addOnAttachStateChangeListener(newListener)
                setTag(R.id.coil_view_attacher, newListener)
                newListener
            }
        }
    }

    fun Uri.isAssetUri(): Boolean {
        // True only for file-scheme URIs whose first path segment is android_asset.
        return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * FixedSizeSpec returns its own size. Any other spec maps ordinal 0 to Int.MIN_VALUE and
     * ordinal 1 to Int.MAX_VALUE; any other ordinal throws.
     */
    fun SizeSpec.resolveDimension(type: Int): Int {
        return when (this) {
            is FixedSizeSpec -> size
            // type is an unboxed enum value; branch on its ordinal
            else -> when (DimensionType.ordinal(type)) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The 20 is only the initial capacity, so the wrapped array is empty.
     */
    val EMPTY_KEYS = StringArrayHolder(ArrayList<String>(20).toTypedArray())

}
