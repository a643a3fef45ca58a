package ly.img.engine

import androidx.annotation.Keep
import java.nio.ByteBuffer

/**
 * One thumbnail of a video sequence: ARGB_8888 pixels of the given size.
 */
@Keep
class VideoThumbnailResult(val width: Int, val height: Int, val imageData: ByteBuffer)
