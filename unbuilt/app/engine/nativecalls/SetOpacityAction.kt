package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class SetOpacityAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int,
    private val opacity: Float
) {
    /**
     * Resumes with Unit once the native side acknowledges the opacity change. Opacity is passed on
     * with no range check here.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.setOpacity(engineId, blockId, opacity, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // The handle is read after setOpacity is issued, so cancellation targets this call.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
