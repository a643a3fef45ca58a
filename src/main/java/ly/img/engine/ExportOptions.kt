/*
 * Groups export settings with default values, so callers name only the arguments they change.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class ExportOptions(
    val pngCompressionLevel: Int = 5,
    val jpegQuality: Float = 0.9f,
    val webpQuality: Float = 1.0f,
    val targetWidth: Float? = null,
    val targetHeight: Float? = null,
    val exportPdfWithHighCompatibility: Boolean = true,
    val exportPdfWithUnderlayer: Boolean = false,
    val underlayerSpotColorName: String = "",
    val underlayerOffset: Float = 0f
)
