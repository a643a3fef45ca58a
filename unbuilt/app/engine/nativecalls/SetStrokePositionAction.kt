package app.engine.nativecalls

import app.asset.StrokeAlignment
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets one block's stroke position through the native bridge and suspends until the native
 * callback resumes the continuation.
 */
class SetStrokePositionAction(
    private val nativeBridge: NativeContext,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokePosition: StrokeAlignment,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine { continuation ->
        nativeBridge.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(
            continuation,
            onComplete = ConstantUnitLambda,
        )
        val engine = sceneAccess.engine
        // The enum's ordinal crosses the bridge, so reordering StrokeAlignment constants changes
        // the value sent.
        nativeBridge.blockNativeApi.setStrokePosition(
            engine.engineId,
            blockId,
            strokePosition.ordinal,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        bridgeEngine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.engineId, callback.handle, 0)
        )
    }
}
