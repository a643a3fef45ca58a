/*
 * Sends a block's stroke alignment to the native block API and suspends until the callback
 * wrapping the continuation completes. The alignment is sent as its enum ordinal, not by name.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.StrokeAlignment
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class SetStrokePositionAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokePosition: StrokeAlignment,
) {

    /**
     * The ordinal is the declaration index of the StrokeAlignment constant, so reordering or
     * inserting constants changes the number the native side receives.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).setStrokePosition(
            engine.getEngineId(),
            blockId,
            strokePosition.ordinal,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 0)::invoke
        )
    }
}
