/*
 * Reads a block's X position mode from the native block API as a raw Int, suspending until the
 * callback wrapping the continuation delivers it; no mapping to an enum happens here.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionXModeAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    /**
     * The steps follow the other actions: the validity check, the native call with the sceneAccess
     * engine id, a render request, then the cancellation handler with nativeBridge's engine id.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Int> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).getPositionXMode(
            engine.getEngineId(),
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 28)::invoke
        )
    }
}
