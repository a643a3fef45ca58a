/*
 * Bundles an optional color, source list and typeface, each null unless given.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class AssetPayload(
    val color: AssetColor? = null,
    val sourceSet: List<Source>? = null,
    val typeface: Typeface? = null,
)
