/*
 * Holds four channel floats plus tint, usable wherever a Color is expected.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class CMYKColor(
    val c: Float,
    val m: Float,
    val y: Float,
    val k: Float,
    val tint: Float,
) : Color
