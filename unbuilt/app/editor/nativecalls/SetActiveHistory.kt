package app.editor.nativecalls

import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Makes the given history active and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setActiveHistory(
    context: NativeContext,
    request: EditorContext,
    historyIndex: Int
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkReady()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation) { }
    // historyIndex is forwarded as given; this function makes no range check on it.
    context.editorApi.setActiveHistory(request.engine.engineId, historyIndex, impl)
    val engine = context.engine
    // Scheduled before the callback reports, so rendering does not wait for the history switch.
    scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.engineId

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.engine.internalApi.releaseCallback(engineId, handle)
    }
}
