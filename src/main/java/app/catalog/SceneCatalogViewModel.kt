package app.catalog

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EditorConfigurationFactory
import app.editor.handlers.EditorUiState
import app.editor.handlers.Composables
import app.editor.handlers.ContentLambda
import app.media.util.MediaHelpers
import androidx.compose.runtime.internal.ComposableLambda
import ly.img.engine.AssetSource

/**
 * The catalog app's model: CatalogActivity creates it, the navigation graph (SwitchLambda case 28)
 * hands it to the catalog list and to each editor page. Not in the first commit (written from its
 * callers).
 */
class SceneCatalogViewModel : ViewModel() {
    /**
     * The photo page's scene check (ExportErrorCoroutine variant 1, after ImageLoadTask made the
     * scene) adds [result]'s asset source to the page's engine when this is set. No caller in the
     * first commit shows it set or what that source is, so it stays off.
     */
    @JvmField var loaded: Boolean = false
    @JvmField var result: Lazy<AssetSource>? = null

    /**
     * The editor configuration of [type]'s page, remembered in the page's composition; [initial] is
     * its first UI state (null: the default state). Its event handler (the type's page's, which folds
     * the editor's events into that state with ComposableOwner.handleEvent) and its overlay (the
     * page's StateContent, which draws that state with ComponentId.renderState) are the first
     * commit's pages'; [palette] is its colour palette (null: the editor's own); its asset library
     * is the default one; its dock is the first commit's dock of the type's editor (the photo editor's, the video editor's,
     * else the design editor's: editor/handlers/ContentLambda cases 10, 13 and 8).
     */
    @JvmOverloads
    fun observeState(initial: EditorUiState?, type: CatalogHost, composer: Composer, palette: List<*>? = null): EditorConfiguration =
        EditorConfigurationFactory.rememberConfiguration(
            initial ?: EditorUiState(), null, null, MediaHelpers.getDefault(), palette, onEvent(type), overlay(type), dock(type), null, composer, 0,
        )

    // The pages' event handlers and overlays, one per solution in the order of the editor modes
    // (apparel, design, photo, postcard, video): ContentLambda cases 6, 7, 9, 11 and 12 and
    // Composables' StateContent instances.
    private fun onEvent(type: CatalogHost): ContentLambda = when (type) {
        is ApparelType -> ContentLambda.contentCase6
        is PhotoType -> ContentLambda.contentCase9
        is PostcardType -> ContentLambda.contentCase11
        is VideoType -> ContentLambda.contentCase12
        else -> ContentLambda.contentCase7
    }

    private fun overlay(type: CatalogHost): ComposableLambda = when (type) {
        is ApparelType -> Composables.contentA
        is PhotoType -> Composables.contentC
        is PostcardType -> Composables.contentD
        is VideoType -> Composables.contentE
        else -> Composables.contentB
    }

    private fun dock(type: CatalogHost): ContentLambda = when (type) {
        is PhotoType -> ContentLambda.contentCase10
        is VideoType -> ContentLambda.contentCase13
        else -> ContentLambda.contentCase8
    }
}
