/*
 * Reports whether a block is set to loop by issuing the query through the native block API and
 * suspending the caller until the callback delivers a Boolean. The steps run in a fixed order:
 * validity check, callback creation, native call, render scheduling, and finally the cancellation
 * hook that frees the callback by its handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class IsLoopingAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        blockApi.isLooping(engineId, blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
