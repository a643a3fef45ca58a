/*
 * Holds frame counts reported while a video export is running.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class ExportVideoProgress(
    val renderedFrames: Int,
    val encodedFrames: Int,
    val totalFrames: Int
)
