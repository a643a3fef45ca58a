/*
 * Loads an asset manifest and registers its assets with the engine under a source id.
 * populateAssetSource must run on a thread with a Looper. It sends http and https URIs to the
 * fetch service and all other URIs to the resource loader, then suspends while awaitLoadState
 * polls the request state by reposting itself to that looper. The loaded result path is parsed on
 * the IO dispatcher and the load result is freed. Each parsed asset is then added to the source,
 * which is created empty if it does not exist yet. The companion holds static helpers that read
 * string maps, sources and colors from JSON.
 */
package app.assets

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.asset.Engine
import ly.img.engine.AssetColor
import ly.img.engine.AssetDefinition
import ly.img.engine.Source
import ly.img.engine.internal.android.FetchAsyncService
import ly.img.engine.internal.android.ResourceLoaderService
import ly.img.engine.internal.model.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AssetLoader(private val engine: Engine) {
    /**
     * Each populateAssetSource call pre-decrements this, so the request ids of one loader run -2,
     * -3, and so on.
     */
    private var pendingRequestId = -1

    /** Checks the load state and resumes the continuation once the load operation has finished.
     *  While the operation is pending, the check is posted again to the engine looper.
     * @param getState The function which gets the load state.
     * @param requestId The request ID of the load operation.
     * @param engineLooper The looper of the engine thread.
     * @param continuation The continuation to resume.
     */
    fun awaitLoadState(
        getState: (Int) -> FetchResult?,
        requestId: Int,
        engineLooper: Looper,
        continuation: Continuation<Unit>,
    ): Any = when (val state = getState(requestId)) {
        is FetchResult.Success -> continuation.resume(Unit)
        is FetchResult.Pending -> Handler(engineLooper).post {
            // Posting returns control to the looper between checks instead of blocking it, and the
            // next check runs on that same looper.
            awaitLoadState(getState, requestId, engineLooper, continuation)
        }

        is FetchResult.Failed -> continuation.resumeWithException(state.exception)
        null -> Unit
    }

    suspend fun populateAssetSource(
        sourceId: String,
        jsonPath: Uri,
        internalPath: Uri?,
    ) {
        // Ensure a unique request id.
        val requestId =
            --pendingRequestId // Counting backwards

        // The calling thread's looper is captured so that state checks are posted back to it; a
        // thread without a looper fails here with IllegalArgumentException.
        val engineLooper =
            requireNotNull(Looper.myLooper()) {
                "populateAssetSource triggered from a non-engine thread. This is an internal error. Please report."
            }

        val fetchAsyncService =
            FetchAsyncService.getInstance(engine.getEngineId())
        // Dispatch and wait for resource to load
        val sourcePath: String
        val freeLoadResource: (Int) -> Unit
        // Only the http and https schemes go through the fetch service; any other scheme, or none,
        // goes to the resource loader.
        if (jsonPath.scheme == "https" || jsonPath.scheme == "http") {
            // Dispatch and wait for resource to load
            fetchAsyncService.fetchAsync(
                requestId,
                jsonPath.toString(),
                arrayOf(),
                arrayOf(),
            )
            // The first state check runs at once inside this block; the coroutine resumes when
            // awaitLoadState sees Success, and it throws the carried exception on Failed.
            suspendCancellableCoroutine<Unit> { continuation ->
                awaitLoadState(fetchAsyncService::getFetchFullState, requestId, engineLooper, continuation)
            }
            // This is read only after the wait has succeeded, and the returned string is handed to
            // the parser as its source path.
            sourcePath = fetchAsyncService.getFetchResult(requestId)
            // The matching free function is kept so that the finally block below releases the
            // result from whichever service produced it.
            freeLoadResource = fetchAsyncService::freeFetchResult
        } else {
            val resourceLoaderService =
                ResourceLoaderService.getInstance(engine.getEngineId())
            resourceLoaderService.loadResource(requestId, jsonPath.toString())
            suspendCancellableCoroutine<Unit> { continuation ->
                awaitLoadState(resourceLoaderService::getLoadFullState, requestId, engineLooper, continuation)
            }
            sourcePath = resourceLoaderService.getLoadResult(requestId)
            freeLoadResource = resourceLoaderService::freeLoadResult
        }

        // Parse the json
        // Parsing runs on the IO dispatcher, and execution then returns to the engine thread for
        // the engine calls below. AssetManifestParser is that block, a suspend lambda.
        @Suppress("UNCHECKED_CAST")
        val sourceAssets = try { withContext(
            Dispatchers.IO,
            AssetManifestParser(sourcePath, this@AssetLoader, internalPath?.toString(), null) as suspend CoroutineScope.() -> List<AssetDefinition>,
        ) } finally {
            // This runs even if parsing throws, so the load result for requestId is released in
            // either case.
            freeLoadResource(requestId)
        }

        // An existing source keeps its assets and the parsed ones are appended to it; a missing
        // source is first created empty.
        val preexistingSourceIds = engine.asset.findAllSources()
        if (sourceId !in preexistingSourceIds) {
            engine.asset.addLocalSource(sourceId, emptyList())
        }

        // Assets are added one at a time, in the order the parser returned them.
        for (asset in sourceAssets) {
            engine.asset.addAsset(sourceId, asset)
        }
    }

    @Suppress("UNUSED")
    companion object {
        @JvmStatic
        fun parseStringMap(json: JSONObject): LinkedHashMap<String, String> {
            val map = LinkedHashMap<String, String>()
            for (key in json.keys()) {
                map[key] = json.getString(key)
            }
            return map
        }

        @JvmStatic
        fun parseSource(json: JSONObject, baseUrl: String?): Source {
            // The {{base_url}} placeholder is matched ignoring case, so "{{BASE_URL}}/a.png" with
            // baseUrl "cdn" becomes "cdn/a.png"; a null baseUrl leaves the uri unchanged.
            val uriString = json.getString("uri").let { uri ->
                baseUrl?.let { uri.replace("{{base_url}}", it, ignoreCase = true) } ?: uri
            }
            // Width and height are required; getInt throws JSONException when either one is
            // missing or cannot be read as an int.
            return Source(
                uri = Uri.parse(uriString),
                width = json.getInt("width"),
                height = json.getInt("height"),
            )
        }

        @JvmStatic
        fun parseColor(json: JSONObject): AssetColor? {
            // colorSpace picks the variant by an exact, case-sensitive match, and a missing or
            // unknown value returns null. Components are read as doubles and narrowed to Float.
            // For SpotColor the nested representation object is parsed recursively, and
            // externalReference is kept only when it is a string.
            return when (json.opt("colorSpace")) {
                "sRGB" -> AssetColor.RGB(
                    r = json.getDouble("r").toFloat(),
                    g = json.getDouble("g").toFloat(),
                    b = json.getDouble("b").toFloat(),
                )

                "CMYK" -> AssetColor.CMYK(
                    c = json.getDouble("c").toFloat(),
                    m = json.getDouble("m").toFloat(),
                    y = json.getDouble("y").toFloat(),
                    k = json.getDouble("k").toFloat(),
                )

                "SpotColor" -> AssetColor.SpotColor(
                    name = json.getString("name"),
                    representation = json.optJSONObject("representation")?.let { parseColor(it) }
                        as AssetColor.Representation,
                    externalReference = (json.opt("externalReference") as? String),
                )

                else -> null
            }
        }
    }
}
