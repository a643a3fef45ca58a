package app.scene.camera

import app.editor.nativecalls.CallbackReleaser
import app.network.NativeContext
import app.subscription.DesignBlockSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * Returns once the native side reports completion. The Unit value carries no data, so resuming
 * only signals that the call finished.
 */
suspend fun disableCameraPositionClampingCoroutine(
    sceneContext: NativeContext,
    sceneRef: DesignBlockSource
) {
    sceneContext.prepare()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation) { result, value ->
            result.resume(value)
        }
        (sceneContext.nativeApi as SceneNativeApi).disableCameraPositionClamping(
            sceneRef.engine.engineId,
            sceneRef.id.internalValue,
            callback,
        )
        // Runs before the coroutine suspends, so rendering is requested even if the caller is
        // cancelled later.
        sceneContext.engine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.engineId,
                callback.handle,
                4,
            ),
        )
    }
}
