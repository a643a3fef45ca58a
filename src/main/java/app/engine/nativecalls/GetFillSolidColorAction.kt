/*
 * Fetches the solid fill colour of one block as an RGBAColor, suspending the caller until the
 * native callback completes the continuation.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class GetFillSolidColorAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<RGBAColor> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<RGBAColor, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        blockApi.getFillSolidColor(engineId, blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        // The handle is read only after getFillSolidColor has been called. It is captured before
        // the cancellation hook is registered, and that hook passes it to releaseCallback with the
        // id of engine's engine.
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
