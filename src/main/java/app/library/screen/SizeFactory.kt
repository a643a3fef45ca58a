package app.library.screen

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.asset.loader.EffectChannel
import app.editor.LibraryPanelLambda
import app.library.model.WrappedAsset
import app.library.ui.LibraryCategory
import app.source.AssetSource2

/**
 * The library's content for one category (a facade under no name in the first commit; written from
 * its callers: ListContent, its restart lambda, calls it renderList, UiHelpers.LibraryCategoryScreen
 * LibraryContent, the fuller name, which ListContent is pointed at). It takes the library view model
 * from the view model store and composes the library's screen for the category with it
 * (LibraryPanelLambda case 5: the category's state, CommonUtils.LibraryScreen), a tapped asset or a
 * picked file then closing the library ([onClose]).
 */
object SizeFactory {
    @Composable
    @JvmStatic
    fun LibraryContent(
        libraryCategory: LibraryCategory,
        onAssetClick: (WrappedAsset) -> Unit,
        onUriPick: (AssetSource2, Uri) -> Unit,
        onClose: () -> Unit,
        onCloseAssetDetails: () -> Unit,
        onSearchFocus: () -> Unit,
        showAnyComposable: (Any) -> Unit,
        launchGetContent: (String, AssetSource2) -> Unit,
        launchCamera: (Boolean) -> Unit,
    ) {
        val library = viewModel<EffectChannel>()
        LibraryPanelLambda(
            library, libraryCategory, onSearchFocus, onAssetClick, onClose, 0, onUriPick, showAnyComposable, onCloseAssetDetails, launchGetContent, launchCamera,
        ).invoke(currentComposer, 0)
    }
}
