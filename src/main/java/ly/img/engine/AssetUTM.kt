/*
 * Holds nullable source and medium strings; the data class compares both for equality.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class AssetUTM(
    val source: String?,
    val medium: String?,
)
