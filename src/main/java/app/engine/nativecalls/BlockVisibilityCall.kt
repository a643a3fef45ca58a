/*
 * Asks the native block API whether block id is visible at the current playback time and suspends
 * until the callback delivers the Boolean through the continuation. Cancelling releases the
 * pending callback by engine id and handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun BlockVisibilityCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).isVisibleAtCurrentPlaybackTime(
        (block.engine as Engine).getEngineId(),
        id,
        callback,
    )
    // Rendering is scheduled as soon as the request is issued, without waiting for the result.
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
