package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class SetStrokeWidthAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokeWidth: Float,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        // The width is passed on unchecked, so zero, negative or NaN values reach the native side
        // as given.
        nativeBridge.blockNativeApi.setStrokeWidth(
            engine.engineId,
            blockId,
            strokeWidth,
            callback
        )
        // Render scheduling and the cancel handler use nativeBridge.engine, not the sceneAccess
        // engine the call targets.
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.engineId, callback.handle, 2)
        )
    }
}
