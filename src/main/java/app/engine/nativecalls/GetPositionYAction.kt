/*
 * Reads a block's Y position as a Float through the native block API, suspending until the
 * callback that wraps the continuation resumes it.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionYAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    /**
     * nativeApi is cast to BlockNativeApi, so any other implementation makes this call throw
     * ClassCastException.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Float> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).getPositionY(
            engine.getEngineId(),
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        // The render is requested right after the native call is issued, not after its result
        // arrives.
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 29)::invoke
        )
    }
}
