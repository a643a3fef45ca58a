package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class SetNativePixelBufferAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int,
    private val width: Int,
    private val height: Int
) {
    /**
     * Suspends until the native callback resumes with an Int. Cancelling the coroutine cancels the
     * pending native call by its handle.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Int> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val boundEngine = holder.engine as B_2
        // Throws IllegalArgumentException when r is null, before anything reaches the block API.
        require(boundEngine.r != null) { "setNativePixelBuffer should be called after one of the Engine.bind methods." }
        val engineId = boundEngine.d()
        blockApi.setNativePixelBuffer(engineId, blockId, width, height, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // Registered after the call is issued, so the handle already exists.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
