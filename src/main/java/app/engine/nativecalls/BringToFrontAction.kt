/*
 * Asks the native block API to bring one block to the front and suspends the caller until a
 * callback wrapping the coroutine continuation completes with Unit. The validity check runs first,
 * then the native call, a render request and, last, the cancellation handler tied to the callback
 * handle.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class BringToFrontAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        nativeBridge.checkValid()
        // The handle of this callback is what the cancellation handler receives further down.
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).bringToFront(
            engine.getEngineId(),
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 12)::invoke
        )
    }
}
