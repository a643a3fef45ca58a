/*
 * Models asset colors: direct RGB or CMYK values, or named spot colors.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
sealed interface AssetColor {
    @Keep
    sealed interface Representation: AssetColor
    @Keep
    data class RGB(val r: Float, val g: Float, val b: Float) : Representation
    @Keep
    data class CMYK(val c: Float, val m: Float, val y: Float, val k: Float) : Representation
    /**
     * Representation typing lets a spot color wrap only RGB or CMYK, never another spot color.
     */
    @Keep
    data class SpotColor(
        val name: String,
        val representation: Representation,
        val externalReference: String? = null
    ) : AssetColor
}
