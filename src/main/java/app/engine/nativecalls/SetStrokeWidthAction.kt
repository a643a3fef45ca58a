/*
 * Sends a new stroke width for one block to the native block API and suspends until the callback
 * wrapping the continuation completes with Unit.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

class SetStrokeWidthAction(
    private val nativeBridge: BaseApi,
    private val sceneAccess: BlockPropertyApi,
    private val blockId: Int,
    private val strokeWidth: Float,
) {

    /**
     * The Float is forwarded unchanged, with no range check or clamping here, so zero or negative
     * widths reach the native side as given.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        nativeBridge.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        val engine = sceneAccess.engine
        (nativeBridge.nativeApi as BlockNativeApi).setStrokeWidth(
            engine.getEngineId(),
            blockId,
            strokeWidth,
            callback
        )
        val bridgeEngine = nativeBridge.engine
        Engine.scheduleRender(bridgeEngine)
        continuation.invokeOnCancellation(
            CallbackReleaser(nativeBridge, bridgeEngine.getEngineId(), callback.handle, 2)::invoke
        )
    }
}
