/*
 * Asks the native block API to reset the crop of one block and suspends until the callback
 * wrapping the continuation completes with Unit.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class ResetCropAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).resetCrop(
            engine.getEngineId(),
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        // ReleaseCallbackTask is passed as the handler object itself rather than through an invoke
        // reference, so it has to be usable as a (Throwable?) -> Unit cancellation handler.
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 15)
        )
    }
}
