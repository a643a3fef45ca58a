package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionXModeAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        // The mode comes back as a raw Int, not an enum; no mapping happens here.
        val callback = NativeCallbackImpl<Int, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        nativeBridge.blockNativeApi.getPositionXMode(
            engine.engineId,
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        // Registered last; if cancellation has already happened, kotlinx runs the handler
        // immediately.
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.engineId, callback.handle, 28)
        )
    }
}
