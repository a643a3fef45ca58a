package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class IsLoopingAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int
) {
    /**
     * Suspends until the native callback resumes with the looping flag for blockId. checkValid
     * runs before any cast.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Boolean> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.isLooping(engineId, blockId, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // The engine id for cancellation comes from engine.nativeEngine, not from holder.engine.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
