package app.support

import android.net.Uri
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.asset.loader.ActionLambda
import app.asset.loader.ComposableHost
import app.asset.loader.EffectChannel
import app.asset.loader.LibrarySections
import androidx.lifecycle.viewmodel.compose.viewModel
import app.library.model.WrappedAsset
import app.library.ui2.LibraryUiUtils
import app.source.AssetSource2
import state.LibraryUiState
import app.editor.screen.EditorCalls
import app.render.RenderTarget
import app.state2.StateSource
import app.upload.result.UploadResult

// Build piece of CommonUtils: the editor composable of EditorEventHandler's mode 0 (its body in the
// whole is CommonUtils.EditorScreen, the same steps with kind 0: view model LibraryEditorPage), and
// the library's screen (LibraryScreen, whose restart lambda is app.asset.loader.ScreenContent); the
// whole merged class is still in unbuilt/. Written from EditorEventHandler's call and the whole's
// LibraryScreen.
abstract class CommonUtils {
    companion object {
        // MenuItemFactory's members: its split icon's build-once cache, and the replace icon as a
        // placeholder (the whole draws it with R8's path names), built once; its filter icon is the dock's.
        @JvmField
        var splitIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        private val replaceIcon by lazy { app.icons.placeholderIcon("Replace") }

        // The colour picker's finish check (app/ui/compose2/ConditionalInvoke): its HSV state as a colour.
        @JvmStatic
        fun packHsvColor(color: app.ui.compose2.HsvColor): Long {
            // A full turn is stored as an integer zero
            val huePrime = if (color.hue == 360.0f) 0f else color.hue
            return colors.ColorConversions.toColor(color.copy(hue = huePrime))
        }

        @JvmStatic
        fun createReplaceIcon(): androidx.compose.ui.graphics.vector.ImageVector = replaceIcon

        @JvmStatic
        fun editorContent(
            initialExternalState: Parcelable,
            renderTarget: RenderTarget,
            editorScope: StateSource,
            onCreate: Function2<*, *, *>,
            onExport: Function2<*, *, *>?,
            onUpload: Function4<*, *, *, *, *>,
            onClose: Function3<*, *, *, *>,
            onError: Function3<*, *, *, *>,
            onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable,
            close: (Throwable?) -> Unit,
        composer: Composer,
        changed: Int,
        ) {
            EditorCalls.drawEditorScreen(
                initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose, onError, onEvent, close, 0, composer, changed,
            )
        }

        // Placeholder for the photo dock's filter button (ToolLambdas kind 17); the drawing stays in
        // the whole (unbuilt/).
        private val filterPlaceholder by lazy { app.icons.placeholderIcon("Filter") }

        @JvmStatic
        fun createFilterIcon(): androidx.compose.ui.graphics.vector.ImageVector = filterPlaceholder

        /**
         * The library's screen for one screen of a category (the whole's LibraryScreen): a column of
         * the header (its back button, the search field: LibraryUiUtils.libraryHeader) and the screen's
         * sections (LibrarySections), the system back popping a drilled-down screen (ActionLambda kind
         * 0, as the header's back button does there; at the category's own screen it closes: [onClose]),
         * and, first, leaving the search mode (ActionLambda kind 1).
         * The library view model ([viewModel], by default the one in the view model store) takes the
         * screen's library events; an asset's credits, once long-clicked, show under the header
         * (ComposableHost) until [onCloseAssetDetails]. [showAnyComposable] and [launchCamera] are the
         * whole's hooks for content shown outside the sheet and the in-app camera, which the build's
         * sheet does not use. A member of the companion, it takes the Compose compiler's second changed
         * int (the companion is its first slot): ScreenContent passes it as 0.
         */
        @Composable
        @JvmStatic
        fun LibraryScreen(
            uiState: LibraryUiState,
            onSearchFocus: () -> Unit,
            onAssetClick: (WrappedAsset) -> Unit,
            onUriPick: (AssetSource2, Uri) -> Unit,
            showAnyComposable: (Any) -> Unit,
            onClose: () -> Unit,
            onCloseAssetDetails: () -> Unit,
            launchGetContent: (String, AssetSource2) -> Unit,
            launchCamera: (Boolean) -> Unit,
            viewModel: EffectChannel? = viewModel(),
        ) {
            val libraryViewModel = checkNotNull(viewModel)
            // The header's back button pops a drilled-down screen (ActionLambda kind 0), else closes.
            val onBack = if (uiState.screen != uiState.category) ({ ActionLambda(libraryViewModel, uiState, 0).invoke(); Unit }) else onClose
            val credits by libraryViewModel.credits.collectAsState()
            Column(Modifier.fillMaxWidth().heightIn(max = 560.dp).padding(horizontal = 16.dp).testTag("Library")) {
                LibraryUiUtils.libraryHeader(uiState, libraryViewModel::send, onBack, onSearchFocus)
                credits?.let { key(it) { ComposableHost(it, onCloseAssetDetails, 0).render(0, currentComposer) } }
                LibrarySections(uiState, onAssetClick, onUriPick, libraryViewModel::send, launchGetContent, launchCamera)
                BackHandler(uiState.screen != uiState.category, ActionLambda(libraryViewModel, uiState, 0)::invoke)
                BackHandler(uiState.searchState, ActionLambda(libraryViewModel, uiState, 1)::invoke)
                BackHandler(credits != null, onCloseAssetDetails)
            }
        }
    }
}
