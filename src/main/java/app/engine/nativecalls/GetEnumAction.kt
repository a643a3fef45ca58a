/*
 * Reads one enum-typed property of a block from the native block API and suspends until the value
 * arrives as a String. The call goes out under the id of holder's engine, while a render is
 * scheduled on engine's own engine. If the coroutine is cancelled, the pending callback is
 * released by its handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class GetEnumAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int,
    private val propertyName: String
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<String> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<String, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        blockApi.getEnum(engineId, blockId, propertyName, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
