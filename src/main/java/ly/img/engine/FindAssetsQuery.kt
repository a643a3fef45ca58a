/*
 * Describes one page of an asset search, with text, locale, sorting and group and tag filters. The
 * secondary constructor rebuilds the query from an integer sorting order.
 */
package ly.img.engine

import androidx.annotation.Keep

@Keep
data class FindAssetsQuery(
    val perPage: Int,
    val page: Int,
    val query: String? = null,
    val locale: String? = null,
    val sortingOrder: SortingOrder = SortingOrder.NONE,
    val sortKey: String? = null,
    val sortActiveFirst: Boolean = false,
    val tags: List<String>? = null,
    val groups: List<String>? = null,
    val excludeGroups: List<String>? = null
) {
    /**
     * Holds the ordinal of sortingOrder, the same integer that the secondary constructor turns
     * back into the enum.
     */
    @Keep
    private val sortingOrderValue: Int = sortingOrder.ordinal

    /**
     * Maps the integer with SortingOrder.values()[sortingOrder]. A value outside the enum's
     * ordinal range throws ArrayIndexOutOfBoundsException.
     */
    @Keep
    constructor(
        perPage: Int,
        page: Int,
        query: String?,
        locale: String?,
        sortingOrder: Int,
        sortKey: String?,
        sortActiveFirst: Boolean,
        tags: List<String>?,
        groups: List<String>?,
        excludeGroups: List<String>?
    ) : this(
        perPage = perPage,
        page = page,
        query = query,
        locale = locale,
        sortingOrder = SortingOrder.values()[sortingOrder],
        sortKey = sortKey,
        sortActiveFirst = sortActiveFirst,
        tags = tags,
        groups = groups,
        excludeGroups = excludeGroups
    )
}
