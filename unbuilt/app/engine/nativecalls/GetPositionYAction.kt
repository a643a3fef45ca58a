package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionYAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    /**
     * Reads the block's y position; the Float result reaches the caller when the native callback
     * resumes the continuation.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Float, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        nativeBridge.blockNativeApi.getPositionY(
            engine.engineId,
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        // Each action hands its handler its own fixed number alongside the bridge engine id and
        // callback handle.
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.engineId, callback.handle, 29)
        )
    }
}
