package app.scene.camera

import app.editor.nativecalls.CallbackReleaser
import app.network.NativeContext
import app.subscription.DesignBlockSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * Resumes with the Float the native callback delivers for sceneRef's block. Nothing here validates
 * the value.
 */
suspend fun getZoomLevelCoroutine(
    sceneContext: NativeContext,
    sceneRef: DesignBlockSource
): Float {
    // Runs before suspending. If it throws, the exception propagates and no native call is issued.
    sceneContext.prepare()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Float, Unit>(continuation) { result, value ->
            result.resume(value)
        }
        (sceneContext.nativeApi as SceneNativeApi).getZoomLevel(
            sceneRef.engine.engineId,
            sceneRef.id.internalValue,
            callback,
        )
        sceneContext.engine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.engineId,
                callback.handle,
                12,
            ),
        )
    }
}
