/*
 * Sends a block's stroke style to the native block API and suspends until the callback that wraps
 * the continuation completes with Unit. The style is sent as its enum ordinal.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.StrokeStyle
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class SetStrokeStyleAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokeStyle: StrokeStyle,
) {

    /**
     * Because ordinal is the position of the StrokeStyle constant in its declaration, adding or
     * reordering constants shifts the integer that setStrokeStyle receives.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).setStrokeStyle(
            engine.getEngineId(),
            blockId,
            strokeStyle.ordinal,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 1)::invoke
        )
    }
}
