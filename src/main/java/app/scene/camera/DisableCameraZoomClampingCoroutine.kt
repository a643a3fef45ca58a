/*
 * Suspends the caller while the native scene API disables camera zoom clamping for one scene. It
 * resumes with Unit when the callback completes the continuation.
 */
package app.scene.camera

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.editor.nativecalls.CallbackReleaser
import app.network.ConstantUnitLambda
import app.subscription.DesignBlockSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * The block is chosen by scene, as in the position variant, but this calls
 * disableCameraZoomClamping.
 */
suspend fun disableCameraZoomClampingCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    scene: Int,
) {
    sceneContext.checkValid()
    // The callback holds the continuation, so the coroutine stays suspended until the native side
    // completes it or the coroutine is cancelled.
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).disableCameraZoomClamping(
            sceneRef.engine.getEngineId(),
            scene,
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // If the coroutine is already cancelled when this handler is registered, kotlinx runs it
        // at once, so CallbackReleaser still receives the handle and the constant 5.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                5,
            ),
        )
    }
}
