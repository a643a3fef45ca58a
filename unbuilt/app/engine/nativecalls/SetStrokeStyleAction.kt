package app.engine.nativecalls

import app.asset.StrokeStyle
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class SetStrokeStyleAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokeStyle: StrokeStyle,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        // The StrokeStyle ordinal is sent, so the constant order must stay in step with what the
        // native side expects.
        nativeBridge.blockNativeApi.setStrokeStyle(
            engine.engineId,
            blockId,
            strokeStyle.ordinal,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        // Rendering is scheduled right after the call is issued, not after it completes.
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.engineId, callback.handle, 1)
        )
    }
}
