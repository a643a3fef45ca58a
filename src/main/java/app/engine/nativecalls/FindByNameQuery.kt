/*
 * Looks up block handles by the given name through the native block API, suspending until the
 * callback delivers them as a List<Int>.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Finds block handles by name. */
internal class FindByNameQuery(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val name: String,
) {
    /**
     * Nothing here trims, checks or rejects the name before it reaches the native call.
     */
    suspend fun fetch(): List<Int> = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<List<Int>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).findByName((scene.engine as Engine).getEngineId(), name, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // Cancellation frees the native callback handle captured above.
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
