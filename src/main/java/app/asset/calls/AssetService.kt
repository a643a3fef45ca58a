package app.asset.calls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.AssetCredits
import ly.img.engine.AssetDefinition
import ly.img.engine.AssetLicense
import ly.img.engine.AssetSource
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.asset.AssetNativeApi

/**
 * The engine's asset API. Every call must run on the main thread of a running engine; sources
 * handed to the engine are kept in sources until the engine is released.
 */
class AssetService(engine: Engine) : BaseApi(engine, AssetNativeApi.INSTANCE) {
    val sources = mutableListOf<AssetSource>()

    suspend fun findAllSources(): List<String> = FindAllSourcesCall(this, this)()

    suspend fun addSource(source: AssetSource) = AddSourceCall(this, this, source)()

    // A source whose assets the engine keeps itself; the lambdas are handed to the engine as they are.
    suspend fun addLocalSource(
        sourceId: String,
        supportedMimeTypes: List<String>,
        onAddAsset: (Any?, Any?) -> Any? = { _, _ -> null },
        formatDuration: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null },
    ) = AddLocalSourceCall(this, this, onAddAsset, formatDuration, sourceId, supportedMimeTypes)()

    suspend fun addAsset(sourceId: String, asset: AssetDefinition) = AddAssetCall(this, this, sourceId, asset)()

    suspend fun getCredits(sourceId: String): AssetCredits? = GetCreditsCall(this, this, sourceId)()

    suspend fun getLicense(sourceId: String): AssetLicense? = GetLicenseCall(this, this, sourceId)()

    suspend fun findAssets(sourceId: String, query: FindAssetsQuery): FindAssetsResult =
        suspendCancellableCoroutine { cont ->
            checkValid()
            val callback = BaseApi.NativeCallbackImpl<FindAssetsResult, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            val engineId = engine.getEngineId()
            (nativeApi as AssetNativeApi).findAssets(engineId, sourceId, query, callback)
            Engine.scheduleRender(engine)
            cont.invokeOnCancellation { releaseCallback(engineId, callback.handle) }
        }

    suspend fun getGroups(sourceId: String): List<String>? =
        suspendCancellableCoroutine<List<String>?> { cont ->
            checkValid()
            val callback = BaseApi.NativeCallbackImpl<List<String>?, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
            val engineId = engine.getEngineId()
            (nativeApi as AssetNativeApi).getGroups(engineId, sourceId, callback)
            Engine.scheduleRender(engine)
            cont.invokeOnCancellation { releaseCallback(engineId, callback.handle) }
        }

    override fun release() {
        sources.clear()
    }

    /**
     * The object the engine holds for a local source. The engine answers queries on local sources
     * itself, so none reaches this object.
     */
    internal class LocalAssetSource(sourceId: String, override val supportedMimeTypes: List<String>) : AssetSource(sourceId) {
        override suspend fun getGroups(): List<String>? = throw UnsupportedOperationException()

        override suspend fun findAssets(query: FindAssetsQuery): FindAssetsResult = throw UnsupportedOperationException()

        override suspend fun applyAsset(asset: Asset): Int? = throw UnsupportedOperationException()

        override suspend fun applyAsset(asset: Asset, blockId: Int): Unit = throw UnsupportedOperationException()
    }
}
