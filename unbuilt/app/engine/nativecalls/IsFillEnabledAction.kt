package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class IsFillEnabledAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int
) {
    /**
     * Suspends until the native callback resumes with whether fill is enabled on blockId.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.isFillEnabled(engineId, blockId, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // Registered after the call is issued and the handle is read, so there is always a handle
        // to cancel.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
