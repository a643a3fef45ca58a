package app.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import app.asset.Engine
import app.ui2.ViewOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SetupRunner(private val context: Context, private val host: Engine, private val request: RequestInfo, private val config: ViewOwner, private val completer: () -> Unit, private val outcome: (Result<ProcessCameraProvider>) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The camera provider loads in parallel while the engine starts.
        val provider = scope.async(block = ProviderLoader(context))
        // completer runs only after startEngine succeeds; an exception from either becomes the
        // failure.
        val setup = runCatching {
            host.startEngine(request.first, request.second, config)
            completer()
        }
        setup.exceptionOrNull()?.let { outcome(Result.failure(it)) }
        if (setup.isFailure) return
        // Reached only after setup succeeds; a provider load failure throws from await instead of
        // reaching outcome.
        outcome(Result.success(provider.await()))
    }
}
