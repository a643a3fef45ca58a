/*
 * Asks the native engine whether a block supports trimming and suspends until the callback
 * delivers a non-null Boolean. If the coroutine is cancelled, the callback registered for this
 * request is released by its handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsTrimCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).supportsTrim(
        sceneHolder.engine.getEngineId(),
        nodeId,
        callbackImpl,
    )
    Engine.scheduleRender(nativeContext.engine)
    // The handle is taken after the native call and the render request, and the cancellation hook
    // below captures it.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
