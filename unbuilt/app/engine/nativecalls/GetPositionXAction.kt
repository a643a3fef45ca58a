package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionXAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Float, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        // The call targets the engine from sceneAccess, while render scheduling and the cancel
        // handler below use nativeBridge.engine's id.
        nativeBridge.blockNativeApi.getPositionX(
            engine.engineId,
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        // A render is scheduled even though this only reads a value.
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.engineId, callback.handle, 27)
        )
    }
}
