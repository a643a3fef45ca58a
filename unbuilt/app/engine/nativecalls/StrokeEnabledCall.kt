package app.engine.nativecalls

import app.asset.Engine
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun StrokeEnabledCall(
    context: NativeContext,
    block: SceneHolder,
    id: Int,
    enabled: Boolean,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    // The callback owns the continuation; the native side resumes it when it reports back.
    val callback =
        NativeCallbackImpl(continuation = continuation) { 0 }
    (context.blockApi as BlockNativeApi).setStrokeEnabled(
        (block.engine as Engine).getEngineId(),
        id,
        enabled,
        callback,
    )
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    // Cancellation releases only this callback handle, registered under the context engine's id.
    continuation.invokeOnCancellation {
        context.releaseCallback(instanceId, callbackId)
    }
}
