package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import app.asset.B_2

class SetPlaceholderEnabledAction(
    private val engine: NativeContext,
    private val holder: SceneHolder,
    private val blockId: Int,
    private val enabled: Boolean
) {
    /**
     * Resumes with Unit when the native side confirms that placeholder enabled is set to the given
     * value.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, onResult = ConstantUnitLambda.INSTANCE)
        val blockApi = engine.blockApi as BlockNativeApi
        val engineId = (holder.engine as B_2).d()
        blockApi.setPlaceholderEnabled(engineId, blockId, enabled, callback)
        val nativeEngine = engine.nativeEngine as B_2
        B_2.h(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.d()
        // If the coroutine is cancelled first, the pending native call is cancelled through its
        // handle.
        continuation.invokeOnCancellation {
            engine.cancelCallback(nativeEngineId, handle)
        }
    }
}
