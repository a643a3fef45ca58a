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
 * Suspends until the native callback resumes it with the Int result. Only the engine id is sent,
 * so no scene id is needed.
 */
suspend fun createVideoCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource
): Int {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).createForVideo(
            sceneRef.engine.getEngineId(),
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // If the coroutine is already cancelled, the library runs this releaser immediately. Each
        // function here passes its own constant.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                3,
            ),
        )
    }
}
