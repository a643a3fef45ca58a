/*
 * Sets the stroke corner geometry of block id from a StrokeJoin and suspends until the callback
 * holding the continuation resumes it. Cancellation releases the pending callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.asset.StrokeJoin
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun StrokeCornerCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
    join: StrokeJoin,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null) { 0 }
    val blockApi = context.nativeApi as BlockNativeApi
    val engine = block.engine as Engine
    // join.ordinal is sent as an int, so the first StrokeJoin entry sends 0 and the second sends
    // 1. Reordering the enum changes what the native side receives.
    blockApi.setStrokeCornerGeometry(
        engine.getEngineId(),
        id,
        join.ordinal,
        callback,
    )
    val engine2 = context.engine as Engine
    Engine.scheduleRender(engine2)
    val callbackId = callback.getHandle()
    val instanceId = engine2.getEngineId()
    continuation.invokeOnCancellation {
        context.releaseCallback(instanceId, callbackId)
    }
}
