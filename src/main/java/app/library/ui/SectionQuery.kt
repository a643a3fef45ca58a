package app.library.ui

/**
 * One library section's query: how many assets a page shows and which groups it is limited to (a
 * class under no name in the first commit; written new with only the members used).
 */
data class SectionQuery(val perPage: Int, val groups: List<String>? = null)
