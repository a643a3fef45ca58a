package app.common

import app.asset.Engine
import app.library.assets.AssetConfig
import ly.img.engine.Asset
import ly.img.engine.AssetPayload
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.Typeface

// The part of FlexibleHelper that the build uses (its kind, its text, and fetchTypeface for the editor's
// set-up); the whole merged class (brush, okio, navigation, media3 and Firebase cases) is still in unbuilt/.
open class FlexibleHelper(@JvmField val kind: Int) {

    override fun toString(): String {
        return when (kind) {
            6 -> ""
            else -> super.toString()
        }
    }

    suspend fun fetchTypeface(engine: Engine, name: String): Typeface? {
        val assetService = engine.asset
        val sourceId = (AssetConfig.typefaces.value as AssetConfig).sourceId
        val query = FindAssetsQuery(1, 0, name)
        val result: FindAssetsResult = assetService.findAssets(sourceId, query)
        // Only the first match is used. The result is null when nothing matches or the asset has
        // no payload.
        val asset: Asset? = result.assets.firstOrNull()
        if (asset != null) {
            val payload: AssetPayload? = asset.payload
            if (payload != null) {
                return payload.typeface
            }
        }
        return null
    }
}
