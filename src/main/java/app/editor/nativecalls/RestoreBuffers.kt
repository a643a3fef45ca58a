/*
 * Wraps the native buffer restore in a cancellable suspend call. After checking the context, it
 * builds a callback tied to the continuation, starts the restore for the request's engine, and
 * schedules a render. Each buffer pair is passed through unchanged, with the ByteBuffer possibly
 * null.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Calls the native buffer restore and suspends until its callback completes.
 */
suspend fun CoroutineScope.restoreBuffers(
    context: BaseApi,
    request: BaseApi,
    buffers: List<Pair<String, ByteBuffer?>>
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as EditorNativeApi).restoreBuffers(request.engine.getEngineId(), buffers, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // Copied into locals so that cancellation releases the callback with the values read at call
    // time.
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
