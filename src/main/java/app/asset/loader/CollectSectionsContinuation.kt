/*
 * Fills one loading section of the asset list by querying all of the section's sources
 * concurrently and turning the successful results into a ContentState, or into an ErrorState when
 * none succeed. That entry replaces the matching ContentLoadingState in the shared flow. The
 * section's header gets the combined total. Both changes go in one compare-and-set retry loop, so
 * concurrent writers are not overwritten.
 */
package app.asset.loader

import app.asset.state.AssetState
import app.editor.ui2.ContentLoadingState
import app.editor.ui2.ContentState
import app.editor.ui2.ErrorState
import app.editor.ui2.HeaderState
import app.library.assets.AssetConfig
import app.library.ui.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

class CollectSectionsContinuation(
    private val query: Section,
    private val sectionId: Int,
    private val section: ContentLoadingState,
    private val stateFlow: MutableStateFlow<AssetState>,
    private val owner: EffectChannel,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Each source runs in its own async child, and failed Results are dropped, so one failing
        // source does not empty the section.
        val deferred = query.sourceTypes.map { source -> scope.async { FindSourceAssetsContinuation(source as AssetConfig, stateFlow, query, owner).invokeSuspend(scope) } }.awaitAll().mapNotNull { it.getOrNull() }
        // Null when no source succeeded, including a section with no sources, which selects
        // ErrorState below.
        val data = deferred.takeIf { it.isNotEmpty() }
        // Total over all sources, saturating at Int.MAX_VALUE on overflow
        val sum = data?.fold(0) { acc, value -> runCatching { Math.addExact(acc, value.second.total) }.getOrDefault(Int.MAX_VALUE) } ?: 0
        val pairs = data?.flatMap { (source, result) -> result.assets.map { asset -> source to asset } }
        // Assets keep source order: every asset of the first source comes before the next
        // source's, and only the first query.count are turned into items.
        val assets = pairs?.take(query.count)?.map { (source, asset) -> owner.createAssetItem(asset, source, query.assetType) }
        val state = when {
            // Expansion is offered only when more assets exist than are shown, e.g. totals 30 and
            // 12 give 42 against 10 items, so expandContent is passed.
            assets != null -> ContentState(sectionId, section.sectionIndex, assets, query.assetType, if (sum > assets.size) query.expandContent else null)
            else -> ErrorState(sectionId, section.sectionIndex, query.assetType)
        }

        while (true) {
            val value = stateFlow.value
            val list = value.items.map { pageState ->
                when (pageState) {
                    is HeaderState -> {
                        if (pageState.sectionIndex != section.sectionIndex) return@map pageState
                        HeaderState(pageState.stackIndex, pageState.sectionIndex, pageState.titleRes, pageState.uploadAssetSourceType, sum, pageState.expandContent)
                    }
                    is ContentLoadingState -> {
                        // Only the placeholder with both the same section and subsection index is
                        // replaced, so sibling group entries of the same section stay loading.
                        if (pageState.sectionIndex != section.sectionIndex || pageState.subSectionIndex != section.subSectionIndex) return@map pageState
                        state
                    }
                    else -> pageState
                }
            }
            if (stateFlow.compareAndSet(value, value.copy(items = list))) break
        }
    }
}
