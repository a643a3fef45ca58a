/*
 * Runs executeLoad in the caller's context, then switches to the engine dispatcher to store the
 * result in loadMapping under requestId.
 */
package app.assets

import kotlinx.coroutines.withContext
import ly.img.engine.internal.android.ResourceLoaderService

internal suspend fun loadResourceCoroutine(
    resourceLoaderService: ResourceLoaderService,
    resourceSrc: String,
    requestId: Int,
) {
    val result = resourceLoaderService.executeLoad(resourceSrc)

    withContext(resourceLoaderService.engineDispatcher) {
        resourceLoaderService.loadMapping[requestId] = result
    }
}
