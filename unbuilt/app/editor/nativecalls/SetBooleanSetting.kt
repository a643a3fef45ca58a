package app.editor.nativecalls

import app.network.NativeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets a boolean setting and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setBooleanSetting(
    context: NativeContext,
    request: EditorContext,
    key: String,
    value: Boolean
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkReady()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation) { }
    // The key is passed as given; this function does not check that it names a boolean setting.
    context.editorApi.setSettingBoolean(request.engine.engineId, key, value, impl)
    val engine = context.engine
    scheduleRender(engine)
    // Captured for the cancellation handler, which releases only this call's callback.
    val handle = impl.handle
    val engineId = engine.engineId

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.engine.internalApi.releaseCallback(engineId, handle)
    }
}
