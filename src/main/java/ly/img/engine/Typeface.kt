/*
 * Groups a list of fonts under one typeface name.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class Typeface(val name: String, val fonts: List<Font>)
