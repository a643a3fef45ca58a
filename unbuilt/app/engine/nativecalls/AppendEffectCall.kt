package app.engine.nativecalls

import app.asset.Engine
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side completes the callback; cancelling the caller releases the native
 * callback registration.
 */
suspend fun AppendEffectCall(
    context: NativeContext,
    block: SceneHolder,
    blockId: Int,
    effectId: Int,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(continuation = continuation) { 0 }
    (context.blockApi as BlockNativeApi).appendEffect(
        (block.engine as Engine).getEngineId(),
        blockId,
        effectId,
        callback,
    )
    // A render is scheduled once the effect request has been handed to the native API.
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
