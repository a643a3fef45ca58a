/*
 * Writes a block's opacity through the native block API and suspends until the native side
 * completes the callback with Unit. A render is scheduled on engine's own engine right after the
 * write is issued.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class SetOpacityAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int,
    private val opacity: Float
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        // The opacity float is passed through exactly as given, so a value such as 1.5f or -0.2f
        // reaches setOpacity unclamped.
        blockApi.setOpacity(engineId, blockId, opacity, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
