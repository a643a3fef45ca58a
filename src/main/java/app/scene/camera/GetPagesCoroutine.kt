/*
 * Suspends until the native getPages callback delivers a List<Int>, then returns that list.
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
 * Only the engine id taken from sceneRef is sent, so this wrapper takes no scene argument.
 */
suspend fun getPagesCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource
): List<Int> {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<List<Int>, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).getPages(
            sceneRef.engine.getEngineId(),
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // The constant 11 and the callback handle reach CallbackReleaser only if the coroutine is
        // cancelled before the callback completes.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                11,
            ),
        )
    }
}
