/*
 * Sends a new height for a block, together with its aspect-ratio-lock flag, to the native engine
 * and suspends until the call completes. The callback, render scheduling and cancellation release
 * follow the same sequence as the sibling wrappers in this package.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setHeightCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
    height: Float,
    aspectRatioLock: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setHeight(
        sceneHolder.engine.getEngineId(),
        nodeId,
        height,
        aspectRatioLock,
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
    // The explicit Unit ends the block with the value that the declared
    // suspendCancellableCoroutine<Unit> type expects.
    Unit
}
