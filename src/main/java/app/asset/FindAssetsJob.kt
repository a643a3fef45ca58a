/*
 * Queries an asset source with a find query and passes the results, or the exception message, to
 * the native API under the query id and callback id.
 */
package app.asset

import ly.img.engine.AssetSource
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.internal.api.asset.AssetNativeApi

internal suspend fun findAssetsJob(
    assetSource: AssetSource,
    query: FindAssetsQuery,
    id: Int,
    callbackId: Int
) {
    try {
        val results: FindAssetsResult = assetSource.findAssets(query)
        AssetNativeApi.INSTANCE.onFindAssetsResultSuccess(id, callbackId, results)
    } catch (e: Exception) {
        AssetNativeApi.INSTANCE.onFindAssetsResultError(id, callbackId, e.message ?: "")
    }
}
