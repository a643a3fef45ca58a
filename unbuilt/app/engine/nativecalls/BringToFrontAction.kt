package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class BringToFrontAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    /**
     * prepare() runs before blockNativeApi is touched; the callback is built first because the
     * native call needs it.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        nativeBridge.blockNativeApi.bringToFront(
            engine.engineId,
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        // If the coroutine is already cancelled when this registers, kotlinx runs the handler at
        // once.
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.engineId, callback.handle, 12)
        )
    }
}
