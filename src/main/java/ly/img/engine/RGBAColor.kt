/*
 * A Color given by four float channels: red, green, blue and alpha.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class RGBAColor(val r: Float, val g: Float, val b: Float, val a: Float) : Color
