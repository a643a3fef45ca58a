/*
 * Reads a block's trim offset as a Double from the native block API, suspending until the callback
 * wrapping the continuation delivers it. A render is scheduled after the request, and a
 * cancellation hook frees the native callback handle.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun getTrimOffsetContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
): Double = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Double, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getTrimOffset(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    // The handle is read after the native call has received the callback, then captured for the
    // cancellation hook.
    val handle = callback.handle
    // The engine id comes from nativeContext.engine, while the call itself used
    // sceneHolder.engine.getEngineId().
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
