/*
 * Reads the playback time of block id as a Double through the native block API, suspending until
 * the callback resumes the continuation. The callback handle and the context engine id are
 * captured after a render is scheduled, so a cancelled wait can release that callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun PlaybackTimeCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
): Double = suspendCancellableCoroutine<Double> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Double, Unit>(continuation, null, null) { 0 }
    (context.nativeApi as BlockNativeApi).getPlaybackTime(
        (block.engine as Engine).getEngineId(),
        id,
        callback,
    )
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
