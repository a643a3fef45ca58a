/*
 * Enables camera zoom clamping for a list of blocks through the native scene API and suspends
 * until the callback completes. minZoom and maxZoom are forwarded as given, and nothing here
 * orders or bounds them.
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
 * An empty blocks list is passed on as it is, because this wrapper adds no check for it.
 */
suspend fun enableCameraZoomClampingCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    blocks: List<Int>,
    minZoom: Float,
    maxZoom: Float,
    paddingLeft: Float,
    paddingTop: Float,
    paddingRight: Float,
    paddingBottom: Float
) {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).enableCameraZoomClamping(
            sceneRef.engine.getEngineId(),
            blocks,
            minZoom,
            maxZoom,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            callback,
        )
        // A render is requested once per call, after the native request is issued and before the
        // coroutine waits.
        Engine.scheduleRender(sceneContext.engine)
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                7,
            ),
        )
    }
}
