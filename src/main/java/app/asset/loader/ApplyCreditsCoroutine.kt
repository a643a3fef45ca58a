package app.asset.loader

import app.ui.events.ShowAssetCredits
import ly.img.engine.Asset
import ly.img.engine.AssetCredits
import ly.img.engine.AssetLicense

/**
 * The library's answer to an asset's long click (OnAssetLongClick, AssetEventHandler variant 4), once
 * the asset or its source carries a licence: the asset's and its source's credits and licences are
 * shown (ShowAssetCredits, labelled with the asset's label, else its id) until the library dismisses
 * them. Named ApplyCreditsCoroutine by the first commit, which does not hold it: written from its
 * caller and the event it carries (ComposableHost shows a ShowAssetCredits with a dismiss callback).
 */
internal suspend fun EffectChannel.ApplyCreditsCoroutine(
    asset: Asset,
    assetCredits: AssetCredits?,
    assetLicense: AssetLicense?,
    sourceCredits: AssetCredits?,
    sourceLicense: AssetLicense?,
) {
    credits.value = ShowAssetCredits(asset.label ?: asset.id, assetCredits, assetLicense, sourceCredits, sourceLicense)
}
