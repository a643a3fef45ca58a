/*
 * Sets how a block's height is measured by sending a SizeUnit to the native engine as an integer,
 * then suspends until the callback finishes. As in the other wrappers, cancelling the coroutine
 * releases the callback under the context's engine id and the handle taken at call time.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.asset.SizeUnit
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setHeightModeCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
    heightMode: SizeUnit,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setHeightMode(
        sceneHolder.engine.getEngineId(),
        nodeId,
        heightMode.ordinal,
        callbackImpl,
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
    Unit
}
