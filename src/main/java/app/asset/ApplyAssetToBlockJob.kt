/*
 * Applies an asset to one block through its source and reports success or the exception message to
 * the native API; both reports carry the block id rather than the request id.
 */
package app.asset

import ly.img.engine.Asset
import ly.img.engine.AssetSource
import ly.img.engine.internal.api.asset.AssetNativeApi

internal suspend fun applyAssetToBlockJob(
    assetSource: AssetSource,
    asset: Asset,
    requestId: Int,
    blockId: Int,
    callbackId: Int
) {
    try {
        assetSource.applyAsset(asset, blockId)
        AssetNativeApi.INSTANCE.onApplyAssetToBlockSuccess(blockId, callbackId)
    } catch (e: Exception) {
        AssetNativeApi.INSTANCE.onApplyAssetToBlockError(blockId, callbackId, e.message ?: "")
    }
}
