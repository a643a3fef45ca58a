package app.asset.loader

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.asset.Engine
import app.asset.SceneMode
import app.canvas.toolbar.EventDispatcher
import app.editor.ui2.ContentLoadingState
import app.engine.nativecalls.setTrimLength
import app.library.assets.AssetConfig
import app.library.model.WrappedAsset
import app.library.ui.AssetLibrary
import app.library.ui.AssetType
import app.library.ui.LibraryCategory
import app.library.ui.Section
import app.library.ui.Sections
import app.scene.camera.getSceneMode
import app.asset.state.AssetState
import app.state2.StateSource
import app.ui.events.LibraryEvent
import app.ui.events.ShowAssetCredits
import java.util.Stack
import app.editor.util.appContext
import app.media.ThumbnailLoader
import app.media.VideoMetadata
import app.source.AssetSource2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ly.img.engine.AssetContext
import ly.img.engine.AssetDefinition
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.img.engine.Asset
import kotlin.math.min
import state.LibraryUiState

/**
 * The asset library's view model (named AssetEngine by some first-commit callers; U7.K_2 in the
 * obfuscated ones), built by the editor's view model factory from the editor scope and the upload
 * callback. Not in the first commit: written new with only the members the callers in the build
 * use. Its suspend members survive as the continuation and coroutine classes of this package.
 */
class EffectChannel(
    val config: StateSource,
    val provider: Function4<Any?, Any?, Any?, Any?, Any?>?,
) : ViewModel() {
    /** The editor's engine, as the editor scope hands it out. */
    val engine: Engine
        get() = config.state.engine

    /** The same engine, under the name the asset coroutines read it by. */
    val nativeEngine: Engine
        get() = engine

    /**
     * The editor's asset library (the configuration's, as the editor scope holds it; its replace
     * categories are read by EditorViewModel.handleOperation).
     */
    val assetLibrary: AssetLibrary
        get() = config.state.assetLibrary

    /** The mode of the editor's scene, which picks the library's categories. */
    val sceneMode: SceneMode
        get() = getSceneMode(engine)

    /** The library's search text; each fetch hands it to the source look-ups (its sections are the categories'). */
    val state = MutableStateFlow(AssetState(""))

    /** The credits the library shows (ApplyCreditsCoroutine, on an asset's long click); null: none. */
    val credits = MutableStateFlow<ShowAssetCredits?>(null)

    /** The library events' handlers, one per event class (AssetEventHandler's cases). */
    private val events = EventDispatcher(AssetEventHandler(this, 14))

    /** The pending reload after a search text change; a newer change replaces it. */
    private var searchJob: Job? = null

    /** Hands a library event from the screens to its handler; events without one are dropped. */
    fun send(event: LibraryEvent) = events.dispatch(event)

    /**
     * Loads the category's sections into the state: a loading entry per section first, then each
     * section's assets from its sources, matched against the search text (CollectSectionsContinuation).
     */
    suspend fun fetch(category: LibraryCategory) {
        @Suppress("UNCHECKED_CAST")
        val sections = (category.content as Sections).sections as List<Section>
        val loading = sections.mapIndexed { index, section -> ContentLoadingState(0, index, 0, section) }
        // Into the holder of the category whose sheet shows this screen, with the search text then set.
        val own = (categoryStacks.value.values.find { it.top.value == category } ?: stackFor(category)).state
        own.value = AssetState(state.value.searchText, loading)
        coroutineScope {
            loading.map { async { CollectSectionsContinuation(it.section, 0, it, own, this@EffectChannel).invokeSuspend(this) } }.awaitAll()
        }
    }

    /**
     * Sets the search text and loads the category again with it, half a second later when debounced;
     * a reset (the library's OnReset, once its sheet is gone) only clears the text and leaves the
     * category's search mode.
     */
    @JvmOverloads
    fun setSearchText(value: String, category: LibraryCategory, debounce: Boolean, reset: Boolean = false) {
        state.update { it.copy(searchText = value) }
        searchJob?.cancel()
        if (reset) return searchModes.update { it - category }
        searchJob = viewModelScope.launch {
            if (debounce) delay(500L)
            fetch(category)
        }
    }

    /** The categories in search mode (OnEnterSearchMode, AssetEventHandler case 7). */
    private val searchModes = MutableStateFlow(emptySet<LibraryCategory>())

    /**
     * Enters or leaves the category's search mode; leaving clears a search text, which loads the
     * screen shown again without it.
     */
    fun setCategoryActive(enter: Boolean, category: LibraryCategory) {
        searchModes.update { if (enter) it + category else it - category }
        if (!enter && state.value.searchText.isNotEmpty()) setSearchText("", stackFor(category).top.value, false)
    }

    /**
     * Each category's screens, the category's own first, then one per drill-down into a section's
     * contents (OnDrillDown pushes, OnPopStack pops, OnReset keeps the first); the top one is shown.
     */
    val categoryStacks = lazy { HashMap<LibraryCategory, ScreenStack>() }

    /**
     * A category's screens, the one on top as its sheet shows it, and the sections last fetched for
     * it (the first commit's per-category StateHolder), so no sheet shows another category's assets.
     */
    class ScreenStack(category: LibraryCategory) {
        val stack = Stack<LibraryCategory>().apply { push(category) }
        val top = MutableStateFlow(category)
        val state = MutableStateFlow(AssetState(""))
    }

    fun stackFor(category: LibraryCategory): ScreenStack = categoryStacks.value.getOrPut(category) { ScreenStack(category) }

    /** A category's library state as its screen collects it (LibraryPanelLambda reads its flow). */
    class LoadedCategory(@JvmField val flow: StateFlow<LibraryUiState>)

    private val loadedCategories = HashMap<LibraryCategory, LoadedCategory>()

    /**
     * The category's library state, one per category: the screen on top of its stack with the
     * sections last fetched for it, the library's search text and the category's search mode, following them.
     */
    fun loadCategory(category: LibraryCategory): LoadedCategory = loadedCategories.getOrPut(category) {
        val screens = stackFor(category)
        fun uiState(screen: LibraryCategory, loaded: AssetState, search: AssetState, searching: Set<LibraryCategory>) =
            LibraryUiState(category, screen, loaded.items, search.searchText, category in searching)
        LoadedCategory(combine(screens.top, screens.state, state, searchModes, ::uiState)
            .stateIn(viewModelScope, SharingStarted.Eagerly, uiState(screens.top.value, screens.state.value, state.value, searchModes.value)))
    }

    /** Changes the category's screens (a push or a pop); its sheet then shows the top one. */
    fun navigate(category: LibraryCategory, change: (Stack<LibraryCategory>) -> Unit) {
        val screens = stackFor(category)
        change(screens.stack)
        screens.top.value = screens.stack.peek()
    }

    /**
     * Fits a placed audio or video block to its resource (the block's fill, or the audio block
     * itself): once the resource is loaded, the block plays the resource's whole length in the
     * background track, else no longer than duration, and its trim length follows.
     */
    suspend fun update(blockId: Int, resourceId: Int, duration: Double, inBackgroundTrack: Boolean) {
        val block = engine.block
        block.loadAVResource(resourceId)
        val total = block.getDouble(resourceId)
        val length = if (inBackgroundTrack) total else min(duration, total)
        block.setDoubleValue(length, blockId)
        setTrimLength(block, block, resourceId, length)
    }

    /**
     * Hands a block the library has just placed to the user: it becomes the only selected block, and
     * its placement is one undo step.
     */
    fun releaseBlock(blockId: Int) {
        val block = engine.block
        block.getAllKeys().forEach { block.setBooleanOption(it, false) }
        block.setBooleanOption(blockId, true)
        engine.editor.commit()
    }

    /**
     * Uploads a file the user picked or captured into [source] (an upload source) and returns it as
     * an asset of that source. Its definition names the file by its Uri (the id, the file and its
     * thumbnail) with its kind (the source's: images or videos) and, for an image, its pixel size; a video's thumbnail, size and
     * duration come from a frame of it (ThumbnailLoader). The editor's upload callback ([provider],
     * the configuration's onUpload: editor scope, definition, source) may upload the file elsewhere
     * and hands back the definition to store; the source then holds it. [kind] is the kind of block
     * it will go into (null: the source's own). LoadContinuation is the compiler's state of this
     * function in the first commit.
     */
    suspend fun loadAsset(source: AssetSource2, uri: Uri, kind: AssetType?): Asset {
        val context = requireNotNull(appContext)
        // The upload source says what the file is: its picker offered only its mime types.
        val video = source.mimeTypeFilter.startsWith("video/")
        val meta = mutableMapOf("uri" to "$uri", "thumbUri" to "$uri", "kind" to if (video) "video" else "image",
            "fillType" to if (video) "//ly.img.ubq/fill/video" else "//ly.img.ubq/fill/image", "blockType" to "//ly.img.ubq/graphic")
        if (video) {
            (withContext(Dispatchers.IO, ThumbnailLoader(context, uri, null) as suspend CoroutineScope.() -> VideoMetadata?))?.let {
                meta += mapOf("width" to it.width, "height" to it.height)
                it.thumbUri?.let { thumb -> meta["thumbUri"] = thumb }
                it.duration?.let { duration -> meta["duration"] = duration }
            }
        } else {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth > 0) meta += listOf("width" to "${bounds.outWidth}", "height" to "${bounds.outHeight}")
        }
        val picked = AssetDefinition(id = "$uri", meta = meta)
        @Suppress("UNCHECKED_CAST")
        val upload = provider as (suspend (Any?, Any?, Any?) -> Any?)?
        val uploaded = (upload?.invoke(config, picked, source) ?: picked) as AssetDefinition
        engine.asset.addAsset(source.sourceId, uploaded)
        return Asset(uploaded.id, AssetContext(source.sourceId), uploaded.label?.values?.firstOrNull(), null, null, uploaded.groups, false,
            uploaded.meta, uploaded.payload, uploaded.credits, uploaded.license, uploaded.utm)
    }

    /** The library's item for an asset found in a source, shown and added as the section's asset type. */
    fun createAssetItem(asset: Asset, source: AssetConfig, assetType: AssetType) = WrappedAsset(asset, source, assetType)
}
