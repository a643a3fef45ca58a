package app.scene.camera

import app.editor.nativecalls.CallbackReleaser
import app.network.NativeContext
import app.subscription.DesignBlockSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * Arguments reach the native call in declaration order. All eight paddings are Float, so swapped
 * arguments still compile. blocks is passed on unchecked, even when it is empty.
 */
suspend fun enableCameraPositionClampingCoroutine(
    sceneContext: NativeContext,
    sceneRef: DesignBlockSource,
    blocks: List<Int>,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float,
    minPaddingLeft: Float,
    minPaddingTop: Float,
    minPaddingRight: Float,
    minPaddingBottom: Float
) {
    sceneContext.prepare()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation) { result, value ->
            result.resume(value)
        }
        (sceneContext.nativeApi as SceneNativeApi).enableCameraPositionClamping(
            sceneRef.engine.engineId,
            blocks,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            minPaddingLeft,
            minPaddingTop,
            minPaddingRight,
            minPaddingBottom,
            callback,
        )
        // Called synchronously after the clamping request is issued and before the coroutine
        // suspends.
        sceneContext.engine.scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.engineId,
                callback.handle,
                6,
            ),
        )
    }
}
