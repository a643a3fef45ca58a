/*
 * Gets an Int for a scene from the native getCurrentPage call by suspending until the callback
 * delivers it. The validity check, the request, the render scheduling and the cancellation hookup
 * run in that order.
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
 * Resumes with the Int the native callback delivers for the block given by
 * scene.
 */
suspend fun getCurrentPageCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    scene: Int,
): Int {
    sceneContext.checkValid()
    // The callback's Int type argument matches the return type, so the value the native side
    // reports becomes the result.
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).getCurrentPage(
            sceneRef.engine.getEngineId(),
            scene,
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // Passes the constant 9 and the callback handle to CallbackReleaser if the coroutine is
        // cancelled while waiting.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                9,
            ),
        )
    }
}
