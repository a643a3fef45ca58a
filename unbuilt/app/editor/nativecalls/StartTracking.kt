package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.startTracking */
public suspend fun NativeContext.startTracking(
    scene: EditorContext,
    trackingId: String,
    category: String?,
    eventName: String?,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        // A null category or eventName is sent as an empty string, so the native side cannot tell
        // null from empty.
        editorNativeApi.startTracking(scene.engine.engineId, trackingId, category.orEmpty(), eventName.orEmpty(), impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // Frees the callback if cancelled before completion.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
