/*
 * Turns the stroke of block id on or off through the native block API and suspends until the
 * callback holding the continuation resumes it with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun StrokeEnabledCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
    enabled: Boolean,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null) { 0 }
    (context.nativeApi as BlockNativeApi).setStrokeEnabled(
        (block.engine as Engine).getEngineId(),
        id,
        enabled,
        callback,
    )
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    // Cancellation releases the callback using the handle and engine id captured above.
    continuation.invokeOnCancellation {
        context.releaseCallback(instanceId, callbackId)
    }
}
