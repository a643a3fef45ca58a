/*
 * Pairs a media URI with its width and height in pixels.
 */
package ly.img.engine

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class Source(val uri: Uri, val width: Int, val height: Int)
