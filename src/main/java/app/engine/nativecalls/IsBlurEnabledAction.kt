/*
 * Queries whether blur is on for one block, bridging the native callback into a suspending call
 * that yields a Boolean.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class IsBlurEnabledAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int
) {
    /**
     * Suspends until the native callback resumes with the blur flag. Either cast throws
     * ClassCastException if its engine is not a Engine.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        // The callback is built first because isBlurEnabled takes it as its last argument, and its
        // handle is read afterwards for cancellation.
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        blockApi.isBlurEnabled(engineId, blockId, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        // This hook runs only if the coroutine is cancelled, and it frees the outstanding callback
        // through engine.releaseCallback.
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
