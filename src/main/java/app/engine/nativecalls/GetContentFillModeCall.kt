/*
 * Asks the native engine for a block's content fill mode and suspends until the callback
 * completes. The result stays a raw nullable Int, with no mapping to an enum. Cancelling the
 * coroutine releases the registered callback through the context's engine id and the handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getContentFillModeCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
): Int? = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Int?, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getContentFillMode(
        sceneHolder.engine.getEngineId(),
        nodeId,
        callbackImpl,
    )
    // The render is scheduled after the request is queued and before the coroutine suspends,
    // because suspendCancellableCoroutine runs this block to the end first.
    Engine.scheduleRender(nativeContext.engine)
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
