/*
 * Runs a single asset search against one source, using the current search text from the state flow
 * and the section's result count and groups, and returns the source paired with its result.
 */
package app.asset.loader

import app.library.assets.AssetConfig
import app.asset.state.AssetState
import app.library.ui.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult

class FindSourceAssetsContinuation(
    private val source: AssetConfig,
    private val stateFlow: MutableStateFlow<AssetState>,
    private val query: Section,
    private val owner: EffectChannel,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Result<Pair<AssetConfig, FindAssetsResult>> {
        // Any exception becomes a failed Result instead of propagating, which lets the caller drop
        // failed sources.
        return runCatching {
            val sourceId = source.sourceId
            val searchText = stateFlow.value.searchText
            @Suppress("UNCHECKED_CAST") val groups = query.groups as List<String>?
            val count = query.count
            val searchResult = owner.engine.asset.findAssets(
                sourceId, FindAssetsQuery(count, 0, searchText, "en", groups = groups)
            )
            source to searchResult
        }
    }
}
