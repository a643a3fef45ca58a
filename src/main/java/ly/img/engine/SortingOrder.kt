package ly.img.engine

import androidx.annotation.Keep

/**
 * FindAssetsQuery stores the ordinal, so the order of the entries matters.
 */
@Keep
enum class SortingOrder {
    NONE,
    ASCENDING,
    DESCENDING
}
