package state

import app.editor.ui2.ScreenState
import app.library.ui.LibraryCategory

/**
 * The asset library's state for one screen of a category (a class under no name in the first
 * commit; written from its callers: app/asset/loader/ActionLambda, PagesContinuation and
 * ScreenContent, with the members they and the library sheet read): the category whose screens
 * these are (the key its stack events carry), the screen shown (the category, or a drill-down into
 * one of its sections' contents), the screen's sections in list order, the search text, and whether
 * the category is in search mode (its header shows the search field in place of the title and the
 * search button; the first commit's header and screen read it as searchState).
 */
data class LibraryUiState(
    @JvmField val category: LibraryCategory,
    val screen: LibraryCategory,
    @JvmField val items: List<ScreenState>,
    val searchText: String,
    val searchState: Boolean = false,
)
