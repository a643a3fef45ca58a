package app.editor.nativecalls

import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Calls the native buffer restore and suspends until its callback completes.
 */
suspend fun CoroutineScope.restoreBuffers(
    context: NativeContext,
    request: EditorContext,
    buffers: List<*>
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkReady()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation) { }
    // The list is passed through as given; an empty list still reaches the native call.
    context.editorApi.restoreBuffers(request.engine.engineId, buffers, impl)
    val engine = context.engine
    scheduleRender(engine)
    // Read after the native call, so the cancellation handler releases this call's callback.
    val handle = impl.handle
    val engineId = engine.engineId

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.engine.internalApi.releaseCallback(engineId, handle)
    }
}
