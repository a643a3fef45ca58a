/*
 * Applies an asset through its source and reports the result, or the exception message, back to
 * the native API under the request and callback ids.
 */
package app.asset

import ly.img.engine.Asset
import ly.img.engine.AssetSource
import ly.img.engine.internal.api.asset.AssetNativeApi

internal suspend fun applyAssetJob(
    assetSource: AssetSource,
    asset: Asset,
    requestId: Int,
    callbackId: Int
) {
    try {
        val result = assetSource.applyAsset(asset)
        AssetNativeApi.INSTANCE.onApplyAssetSuccess(requestId, callbackId, result)
    } catch (e: Exception) {
        AssetNativeApi.INSTANCE.onApplyAssetError(requestId, callbackId, e.message ?: "")
    }
}
