package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class ResetCropAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    /**
     * Resets one block's crop and suspends until the native callback resumes the continuation.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        nativeBridge.blockNativeApi.resetCrop(
            engine.engineId,
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        // On cancellation the handler gets nativeBridge.engine's id, the callback handle and a
        // fixed number; each action passes its own number.
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(nativeBridge, bridgeEngine.engineId, callback.handle, 15)
        )
    }
}
