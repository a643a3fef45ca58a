package app.asset.state

/**
 * The asset library's state as its loaders read it (a class under no name in the first commit;
 * written new with only the members used).
 */
data class AssetState(val searchText: String)
