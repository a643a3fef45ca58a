/*
 * A Color given by name and tint, plus an optional external reference.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class SpotColor(val name: String, val tint: Float, val externalReference: String?) : Color
