package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class IsBlurEnabledAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int
) {
    /**
     * Suspends until the native callback resumes with the blur flag. Either cast throws
     * ClassCastException if its engine is not a B_2.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.isBlurEnabled(engineId, blockId, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // Cancelling the coroutine cancels the pending native call by its handle.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
