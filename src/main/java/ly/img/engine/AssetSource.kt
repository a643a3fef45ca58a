package ly.img.engine

import androidx.annotation.Keep

/**
 * A source of assets the engine queries through the asset API. Subclasses answer the queries;
 * sourceId is the id the source is registered under.
 */
@Keep
abstract class AssetSource(val sourceId: String) {
    open val supportedMimeTypes: List<String>? = null
    open val credits: AssetCredits? = null
    open val license: AssetLicense? = null

    abstract suspend fun getGroups(): List<String>?

    abstract suspend fun findAssets(query: FindAssetsQuery): FindAssetsResult

    // Returns the id of the block the asset was applied to, or null when none was created.
    abstract suspend fun applyAsset(asset: Asset): Int?

    abstract suspend fun applyAsset(asset: Asset, blockId: Int)
}
