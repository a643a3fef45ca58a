/*
 * Asks the native block API whether a block supports a shape, suspending until the callback
 * wrapping the continuation yields a Boolean. A render is scheduled after the request, and
 * cancellation frees the native callback handle.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun supportsShapeContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).supportsShape(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )
    // The render is scheduled even though this call only queries the block.
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
