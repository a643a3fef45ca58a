/*
 * Turns the placeholder flag of one block on or off through the native block API, suspending the
 * caller until the Unit callback completes.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class SetPlaceholderEnabledAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int,
    private val enabled: Boolean
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        // The write is issued before scheduleRender, and the cancellation hook is registered last.
        // Cancellation during the wait therefore releases the callback under the id of engine's
        // engine rather than holder's.
        blockApi.setPlaceholderEnabled(engineId, blockId, enabled, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
