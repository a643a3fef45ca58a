/*
 * Starts the engine with the configuration's license and user id while the camera provider loads
 * concurrently, then reports a single outcome: the failure if startEngine or completer throws,
 * otherwise the loaded provider.
 */
package app.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.asset.Engine
import ly.img.camera.EngineConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SetupRunner(private val context: Context, private val host: Engine, private val request: EngineConfiguration, private val config: SavedStateRegistryOwner, private val completer: () -> Unit, private val outcome: (Result<ProcessCameraProvider>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The camera provider loads in parallel while the engine starts.
        val provider = scope.async(block = ProviderLoader(context))
        val setup = runCatching {
            host.startEngine(request.license, request.userId, config)
            completer()
        }
        setup.exceptionOrNull()?.let { outcome(Result.failure(it)) }
        // On failure the provider job is not awaited and stays a child of the given scope.
        if (setup.isFailure) return
        // If the provider lookup fails, await rethrows that exception here instead of passing it
        // to outcome.
        outcome(Result.success(provider.await()))
    }
}
