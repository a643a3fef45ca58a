/*
 * Copies the resource behind a path into a uniquely named file under the platform resources
 * directory and tracks each load by an integer handle in loadMapping. loadResource stores a
 * Pending entry, or a Failure for a null path, then hands this service, the path and the handle to
 * loadResourceCoroutine on the IO dispatcher. The getters read that entry, and freeLoadResult
 * drops it and deletes the copied file in the background. One service is kept per engine host, and
 * removeInstance cancels its coroutines and empties its map.
 */
package ly.img.engine.internal.android

import android.net.Uri
import androidx.annotation.Keep
import app.assets.loadResourceCoroutine
import app.editor.util.appContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ly.img.engine.internal.model.FetchResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@Keep
internal class ResourceLoaderService private constructor() {
    private val coroutineScope = CoroutineScope(SupervisorJob())
    val loadMapping = mutableMapOf<Int, FetchResult>()
    lateinit var engineDispatcher: CoroutineDispatcher

    fun executeLoad(path: String): FetchResult {
        return try {
            val context =
                appContext
                    ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")
            // Asset paths are opened without their scheme prefix
            val inputStream = when {
                path.startsWith("bundle://") -> context.assets.open(path.substring(9))
                // This prefix is 22 characters long, leaving only the asset-relative path.
                path.startsWith("file:///android_asset/") -> context.assets.open(path.substring(22))
                else -> context.contentResolver.openInputStream(Uri.parse(path))
            } ?: return FetchResult.Failure(IllegalStateException("Could not open input stream to path $path."))
            // use closes both streams even if the copy throws, and the random name keeps
            // concurrent loads from sharing a file.
            inputStream.use { stream ->
                val cachedFile =
                    File(PlatformService.resourcesDirectory, UUID.randomUUID().toString())
                cachedFile.outputStream().use { stream.copyTo(it) }
                FetchResult.Success(cachedFile)
            }
        } catch (e: Exception) {
            // Any exception, including a missing appContext, is returned as a Failure instead of
            // thrown.
            FetchResult.Failure(e)
        }
    }

    @Keep
    fun freeLoadResult(byObject: Int) {
        // Removing before deleting means a repeated call for the same handle finds nothing and
        // does nothing.
        when (val result = loadMapping.remove(byObject)) {
            is FetchResult.Success -> coroutineScope.launch(Dispatchers.IO) { result.file.delete() }
            else -> Unit
        }
    }

    @Keep
    fun getLoadFullState(byObject: Int): FetchResult? = loadMapping[byObject]

    @Keep
    fun getLoadResult(byObject: Int): String =
        (loadMapping[byObject] as FetchResult.Success).file.absolutePath

    /**
     * An unknown or freed handle yields 2.
     */
    @Keep
    fun getLoadState(byObject: Int): Int = loadMapping[byObject]?.state ?: 2

    @Keep
    fun loadResource(
        resourceLoader: Int,
        path: String?,
    ) {
        // A null path is recorded as a Failure right away and no coroutine is started.
        if (path == null) {
            val e = IllegalArgumentException("Resource path cannot be null.")
            loadMapping[resourceLoader] = FetchResult.Failure(e)
            return
        }
        // The Pending entry is stored before launching, so a state query right after this call
        // already sees it.
        loadMapping[resourceLoader] = FetchResult.Pending()
        coroutineScope.launch(Dispatchers.IO) {
            loadResourceCoroutine(this@ResourceLoaderService, path, resourceLoader)
        }
    }

    fun release() {
        coroutineScope.coroutineContext.cancel()
        loadMapping.clear()
    }

    companion object {
        private const val TAG = "ResourceLoaderService"
        private val instanceMapping = ConcurrentHashMap<Int, ResourceLoaderService>()

        @Keep
        @JvmStatic
        fun getInstance(engineHost: Int): ResourceLoaderService =
            instanceMapping.getOrPut(engineHost) {
                ResourceLoaderService()
            }

        @Keep
        @JvmStatic
        fun removeInstance(engineHost: Int) {
            val instance = instanceMapping.remove(engineHost)
            instance?.release()
        }
    }
}
