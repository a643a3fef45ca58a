/*
 * Serves assets from a remote JSON API to the engine. findAssets turns the query's fields into URL
 * parameters, fetches them through httpGet, and maps the response's "data" object into Asset
 * records plus paging numbers. Mime types, credits and license come from the AssetInfo passed in,
 * which fetchSourceInfo can build. Both applyAsset overloads finish by writing this source's id
 * and the asset's id to the block under "source/id" and "source/externalId". getGroups always
 * returns null.
 */
package unnamed

import android.net.Uri
import app.asset.NativeEngine
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.AssetContext
import ly.img.engine.AssetCredits
import ly.img.engine.AssetLicense
import ly.img.engine.AssetPayload
import ly.img.engine.AssetSource
import ly.img.engine.AssetUTM
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.Source
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.asset.AssetNativeApi
import org.json.JSONObject

internal class AssetSourceImpl(
    private val sourceInfo: AssetInfo,
    private val api: AssetLoader,
    sourceId: String,
) : AssetSource(sourceId) {

    /**
     * These three are read from sourceInfo once, at construction.
     */
    override val supportedMimeTypes: List<String> = sourceInfo.supportedMimeTypes
    override val credits: AssetCredits? = sourceInfo.credits
    override val license: AssetLicense? = sourceInfo.license

    override suspend fun getGroups(): List<String>? = null

    override suspend fun findAssets(query: FindAssetsQuery): FindAssetsResult? {
        return withContext(Dispatchers.IO) {
            // Null values are dropped, so unset filters are not sent at all. List filters are
            // joined with commas, so tags ["a","b"] is sent as "tags=a%2Cb".
            val params = mapOf(
                "query" to query.query,
                "page" to query.page,
                "per_page" to query.perPage,
                "locale" to query.locale,
                "tags" to query.tags?.joinToString(","),
                "groups" to query.groups?.joinToString(","),
                "excludeGroups" to query.excludeGroups?.joinToString(","),
            ).filterValues { it != null }
            // Only the values are form-encoded, so the query "red car" is sent as "query=red+car".
            val queryString = params.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v.toString(), "UTF-8")}" }
            // If every filter is null, the URL ends in a bare "?".
            val url = "${api.host}${api.path.value}/assets?$queryString"
            // Failures reach the caller as exceptions. httpGet throws on a non-2xx code, and
            // JSONException is thrown for a malformed body or a missing "data" or "assets" key.
            val stream = httpGet(url)
            val response = JSONObject(stream)
            val resultObj = response.getJSONObject("data")
            val assets = resultObj.getJSONArray("assets")
            val parsed = mutableListOf<Asset>()
            for (i in 0 until assets.length()) {
                val a = assets.getJSONObject(i)
                // Only "id" is required per asset; the other fields use opt* reads. Empty tag,
                // group or meta collections become null, and the context carries sourceInfo.id,
                // not the constructor's sourceId.
                parsed.add(
                    Asset(
                        id = a.getString("id"),
                        context = AssetContext(sourceId = sourceInfo.id),
                        label = a.optString("label"),
                        locale = a.optString("locale"),
                        tags = a.optJSONArray("tags")?.let { api.parseStringArray(it) }?.takeIf { it.isNotEmpty() },
                        groups = a.optJSONArray("groups")?.let { api.parseStringArray(it) }?.takeIf { it.isNotEmpty() },
                        meta = a.optJSONObject("meta")?.let { api.parseStringMap(it) }?.takeIf { it.isNotEmpty() },
                        payload = a.optJSONObject("payload")?.let { p ->
                            AssetPayload(
                                color = p.optJSONObject("color")?.let { api.parseColor(it) },
                                sourceSet = p.optJSONArray("sourceSet")?.let { arr ->
                                    mutableListOf<Source>().apply {
                                        // Each sourceSet entry is parsed inside runCatching. An
                                        // entry lacking a string uri, or an int width or height,
                                        // is skipped without failing the whole asset.
                                        for (j in 0 until arr.length()) runCatching {
                                            val src = arr.getJSONObject(j)
                                            add(Source(Uri.parse(src.getString("uri")), src.getInt("width"), src.getInt("height")))
                                        }
                                    }
                                },
                            )
                        } ?: AssetPayload(),
                        credits = a.optJSONObject("credits")?.let { api.parseCredits(it) },
                        license = a.optJSONObject("license")?.let { api.parseLicense(it) },
                        utm = a.optJSONObject("utm")?.let { u ->
                            AssetUTM(u.opt("source") as? String, u.opt("medium") as? String)
                        },
                    ),
                )
            }
            // All three paging fields are required. getInt throws when a field is absent or cannot
            // be read as an int.
            FindAssetsResult(
                assets = parsed,
                currentPage = resultObj.getInt("currentPage"),
                nextPage = resultObj.getInt("nextPage"),
                total = resultObj.getInt("total"),
            )
        }
    }

    override suspend fun applyAsset(appliedAsset: Asset): Int? {
        // If addAsset yields no block, null is returned before any duration or source tags are
        // set.
        val block = api.engine.resourceModule.addAsset(appliedAsset) ?: return null
        api.resolveDuration(api.engine.blockModule, block, appliedAsset)
        api.engine.blockModule.setStringByName(block, "source/id", sourceId)
        api.engine.blockModule.setStringByName(block, "source/externalId", appliedAsset.id)
        return block
    }

    override suspend fun applyAsset(appliedAsset: Asset, design: Int) {
        val assetContext = api.engine.resourceModule
        // Let the engine apply the asset to the block and wait for the native callback.
        suspendCancellableCoroutine<Unit> { continuation ->
            assetContext.checkState()
            // The callback resumes the suspended continuation once the native apply completes.
            val callback = NativeCallbackImpl<Unit, Unit>(continuation, mapper = ConstantUnitLambda.INSTANCE)
            val nativeApi = assetContext.nativeApi as AssetNativeApi
            val nativeEngine = assetContext.nativeEngine as NativeEngine
            nativeApi.defaultApplyAssetToBlock(nativeEngine.handle(), appliedAsset, design, callback)
            NativeEngine.keepAlive(nativeEngine)
            val callbackHandle = callback.handle
            val engineHandle = nativeEngine.handle()
            // On cancellation, the engine handle and callback handle are given to
            // ReleaseCallbackHandler.
            continuation.invokeOnCancellation(ReleaseCallbackHandler(assetContext, engineHandle, callbackHandle, 0))
        }
        // This runs only after the callback has resumed the coroutine. If the coroutine is
        // cancelled, suspendCancellableCoroutine throws and the design block is left untagged.
        api.engine.blockModule.setStringByName(design, "source/id", sourceId)
        api.engine.blockModule.setStringByName(design, "source/externalId", appliedAsset.id)
    }
}
