/*
 * Suspends until the native getSceneList callback delivers a List<Int>, which becomes the result.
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
 * The request goes out with the engine id from sceneRef, while the render request and the releaser
 * use sceneContext.engine.
 */
suspend fun getSceneListCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource
): List<Int> {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<List<Int>, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).getSceneList(
            sceneRef.engine.getEngineId(),
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // This wrapper hands the constant 8 to CallbackReleaser when the coroutine is cancelled.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                8,
            ),
        )
    }
}
