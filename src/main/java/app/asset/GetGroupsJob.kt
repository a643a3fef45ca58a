/*
 * Fetches an asset source's groups and sends them, or the error message with an empty-string
 * fallback, to the native API.
 */
package app.asset

import ly.img.engine.AssetSource
import ly.img.engine.internal.api.asset.AssetNativeApi

internal suspend fun getGroupsJob(assetSource: AssetSource, id: Int, callbackId: Int) {
    try {
        val groups = assetSource.getGroups()
        AssetNativeApi.INSTANCE.onGetGroupsSuccess(id, callbackId, groups)
    } catch (e: Exception) {
        AssetNativeApi.INSTANCE.onGetGroupsError(id, callbackId, e.message ?: "")
    }
}
