package app.catalog

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EditorConfigurationFactory
import app.editor.handlers.EditorUiState
import app.editor.handlers.ComposableOwner
import app.editor.handlers.ContentLambda
import app.media.util.MediaHelpers
import android.os.Parcelable
import app.state2.StateSource
import app.upload.result.UploadResult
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
     * its first UI state (null: the default state). Its event handler folds the editor's events into
     * that state (ComposableOwner.handleEvent, as the first commit's pages' handlers do); [palette]
     * is its colour palette (null: the editor's own); its asset library is the default one; its
     * dock is the first commit's dock of the type's editor (the photo editor's, the video editor's,
     * else the design editor's: editor/handlers/ContentLambda cases 10, 13 and 8).
     */
    @JvmOverloads
    fun observeState(initial: EditorUiState?, type: CatalogHost, composer: Composer, palette: List<*>? = null): EditorConfiguration =
        EditorConfigurationFactory.rememberConfiguration(
            initial ?: EditorUiState(), null, null, MediaHelpers.getDefault(), palette, onEvent, null, dock(type), null, composer, 0,
        )

    private fun dock(type: CatalogHost): ContentLambda = when (type) {
        is PhotoType -> ContentLambda.contentCase10
        is VideoType -> ContentLambda.contentCase13
        else -> ContentLambda.contentCase8
    }

    private val onEvent: StateSource.(Parcelable, UploadResult) -> Parcelable =
        { state, event -> ComposableOwner.handleEvent(this, state as EditorUiState, event) }
}
