/*
 * Wraps the CameraX provider lookup as a suspend function of a coroutine scope, so it can be
 * passed directly as an async block.
 */
package app.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import kotlinx.coroutines.CoroutineScope

internal class ProviderLoader(private val context: Context) : suspend (CoroutineScope) -> ProcessCameraProvider {
    override suspend fun invoke(scope: CoroutineScope): ProcessCameraProvider =
        ProcessCameraProvider.getInstance(context).await()
}
