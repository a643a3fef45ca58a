package app.editor.nativecalls

import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Calls the native redo and suspends until its callback completes.
 */
suspend fun CoroutineScope.redo(
    context: NativeContext,
    request: EditorContext
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkReady()

    // Bound to the continuation, so the native callback resumes this suspended call.
    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation) { }
    context.editorApi.redo(request.engine.engineId, impl)
    val engine = context.engine
    // Requested once the native call is issued, without waiting for its callback.
    scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.engineId

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        // Runs at once if the caller was already cancelled.
        context.engine.internalApi.releaseCallback(engineId, handle)
    }
}
