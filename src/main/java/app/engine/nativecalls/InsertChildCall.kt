/*
 * Suspends while the native engine places one block under a parent at a given index. Only
 * completion matters here, so the callback is typed Unit. The sequence is validity check, request,
 * render scheduling, then a cancellation hook that frees the callback handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun insertChildCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    parentId: Int,
    nodeId: Int,
    index: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    // Unit is both the result and the error-side type argument, so a successful call returns
    // nothing to the caller.
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).insertChild(
        sceneHolder.engine.getEngineId(),
        parentId,
        nodeId,
        index,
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
