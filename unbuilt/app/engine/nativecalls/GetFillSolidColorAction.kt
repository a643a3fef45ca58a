package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class GetFillSolidColorAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int
) {
    /**
     * Suspends until the native callback resumes with the block's solid fill color as an
     * RGBAColor.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<RGBAColor> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<RGBAColor, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.getFillSolidColor(engineId, blockId, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // Cancelling the coroutine cancels the pending native call, identified by nativeEngine's
        // id and the callback handle.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
