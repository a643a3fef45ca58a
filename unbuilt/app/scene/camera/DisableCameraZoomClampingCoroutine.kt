package app.scene.camera

import app.editor.nativecalls.CallbackReleaser
import app.network.NativeContext
import app.subscription.DesignBlockSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * The block is chosen by sceneRef.id.internalValue, as in the position variant, but this calls
 * disableCameraZoomClamping.
 */
suspend fun disableCameraZoomClampingCoroutine(
    sceneContext: NativeContext,
    sceneRef: DesignBlockSource
) {
    sceneContext.prepare()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation) { result, value ->
            result.resume(value)
        }
        (sceneContext.nativeApi as SceneNativeApi).disableCameraZoomClamping(
            sceneRef.engine.engineId,
            sceneRef.id.internalValue,
            callback,
        )
        sceneContext.engine.scheduleRender()
        // invokeOnCancellation may be registered only once per continuation. A second registration
        // throws IllegalStateException.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.engineId,
                callback.handle,
                5,
            ),
        )
    }
}
