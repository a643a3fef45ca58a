package app.editor.nativecalls

import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the role and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setRole(
    context: NativeContext,
    request: EditorContext,
    role: String
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkReady()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation) { }
    // The role string is forwarded as given, with no check in this function.
    context.editorApi.setRole(request.engine.engineId, role, impl)
    val engine = context.engine
    // Requested right after the native call is issued, not after its callback completes.
    scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.engineId

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.engine.internalApi.releaseCallback(engineId, handle)
    }
}
