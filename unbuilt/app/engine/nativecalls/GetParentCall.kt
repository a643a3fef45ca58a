package app.engine.nativecalls

import app.asset.Engine
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native side reports the parent id of the given block through the callback.
 */
suspend fun GetParentCall(
    context: NativeContext,
    block: SceneHolder,
    id: Int,
): Int = suspendCancellableCoroutine<Int> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(continuation = continuation) { 0 }
    (context.blockApi as BlockNativeApi).getParent((block.engine as Engine).getEngineId(), id, callback)
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    // Frees the native callback by engine id and handle when the caller cancels.
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
