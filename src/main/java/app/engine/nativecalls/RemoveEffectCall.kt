/*
 * Detaches effectId from blockId through the native block API and suspends until the callback
 * holding the continuation resumes it with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun RemoveEffectCall(
    context: BaseApi,
    block: BaseApi,
    blockId: Int,
    effectId: Int,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null) { 0 }
    (context.nativeApi as BlockNativeApi).removeEffect(
        (block.engine as Engine).getEngineId(),
        blockId,
        effectId,
        callback,
    )
    // A render is scheduled right after the request is issued. If the caller is cancelled, the
    // pending callback is released by engine id and handle.
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
