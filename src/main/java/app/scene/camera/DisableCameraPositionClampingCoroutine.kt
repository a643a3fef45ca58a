/*
 * Exposes the native request that disables camera position clamping for one scene as a suspending
 * call. The caller resumes with Unit once the native side completes the wrapped continuation.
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

suspend fun disableCameraPositionClampingCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    scene: Int,
) {
    // Runs outside the suspend block, so it happens before any callback exists or any native
    // request is sent.
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).disableCameraPositionClamping(
            sceneRef.engine.getEngineId(),
            scene,
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // Registered only after the request is issued; on cancellation CallbackReleaser gets the
        // context, the engine id, the callback handle and the constant 4 used by this wrapper.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                4,
            ),
        )
    }
}
