package app.asset.state

import app.editor.ui2.ScreenState

/**
 * The asset library's state as its loaders read it (a class under no name in the first commit;
 * written new with only the members used): the search text and the list's sections (header,
 * loading, content and error states, in list order; the first commit's Java names them
 * `AssetListState.sections`).
 */
data class AssetState(val searchText: String, val items: List<ScreenState> = emptyList())
