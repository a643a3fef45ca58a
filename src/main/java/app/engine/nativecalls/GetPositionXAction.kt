/*
 * Reads a block's X position from the native block API as a Float, suspending until the callback
 * that wraps the continuation delivers it. Even though this only reads, it still requests a render
 * from the engine held by nativeBridge before registering the cancellation handler.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class GetPositionXAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<Float> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).getPositionX(
            engine.getEngineId(),
            blockId,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        // If the coroutine is already cancelled when this is registered, kotlinx runs the handler
        // at once.
        continuation.invokeOnCancellation(
            ReleaseOnCancel(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 27)::invoke
        )
    }
}
