package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Finds block handles by name. */
internal class FindByNameQuery(
    private val host: NativeContext,
    private val scene: BlockPropertyApi,
    private val name: String,
) {
    /**
     * The result is a list, so callers cannot assume one handle per name. The name is passed
     * unchanged.
     */
    suspend fun fetch(): List<Int> = suspendCancellableCoroutine { cont ->
        host.ensureReady()
        val callback = NativeCallbackImpl<List<Int>, Unit>(cont, mapper = ConstantUnitLambda.TO_UNIT)
        host.blockNativeApi.findByName((scene.engine as Engine).getEngineId(), name, callback)
        val engine = host.engine as Engine
        Engine.ensureActive(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // Cancellation releases this callback through the handle and engine id captured above.
        cont.invokeOnCancellation { host.releaseCallbackHandler.releaseCallbackHandler(engineId, handle) }
    }
}
