/*
 * Reads a scene's zoom level as a Float from the native scene API by suspending until its callback
 * delivers the value.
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
 * The callback is typed Float to match this return type, so the reported zoom level comes back
 * unchanged.
 */
suspend fun getZoomLevelCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    scene: Int,
): Float {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).getZoomLevel(
            sceneRef.engine.getEngineId(),
            scene,
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // The constant 12 and the callback handle go to CallbackReleaser on cancellation, and
        // kotlinx allows only this one handler per continuation.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                12,
            ),
        )
    }
}
