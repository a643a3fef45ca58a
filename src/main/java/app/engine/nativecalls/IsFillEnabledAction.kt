/*
 * Asks the native block API whether a block's fill is enabled and suspends until the Boolean
 * answer comes back.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class IsFillEnabledAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        blockApi.isFillEnabled(engineId, blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
