/*
 * Holds one page of found assets. nextPage defaults to -1 when it is not given.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class FindAssetsResult(
    val assets: List<Asset>,
    val currentPage: Int,
    val nextPage: Int = -1,
    val total: Int
)
