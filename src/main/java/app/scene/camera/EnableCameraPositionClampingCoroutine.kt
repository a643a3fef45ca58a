/*
 * Wraps the native request that enables camera position clamping for a list of blocks in a
 * suspending call that ends when the native callback completes. The paddings and minimum paddings
 * are forwarded unchanged, with no range check here.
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
 * After the engine id and blocks, the native call takes the four paddings and then the four
 * minimum paddings, each in left, top, right, bottom order. For example, minPaddingLeft is the
 * seventh argument.
 */
suspend fun enableCameraPositionClampingCoroutine(
    sceneContext: BaseApi,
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
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).enableCameraPositionClamping(
            sceneRef.engine.getEngineId(),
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
        Engine.scheduleRender(sceneContext.engine)
        // On cancellation the callback handle and the constant 6 go to CallbackReleaser.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                6,
            ),
        )
    }
}
