/*
 * Reads a scene's mode as an Int from the native scene API and turns the callback-based call into
 * a suspending function.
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
 * Inside the block, nativeApi is cast to SceneNativeApi, which throws ClassCastException if the
 * context holds any other kind of native API.
 */
suspend fun getModeCoroutine(
    sceneContext: BaseApi,
    sceneRef: DesignBlockSource,
    scene: Int,
): Int {
    sceneContext.checkValid()
    return suspendCancellableCoroutine { continuation ->
        val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (sceneContext.nativeApi as SceneNativeApi).getMode(
            sceneRef.engine.getEngineId(),
            scene,
            callback,
        )
        Engine.scheduleRender(sceneContext.engine)
        // The cancellation handler uses the constant 10 together with this call's callback handle.
        continuation.invokeOnCancellation(
            CallbackReleaser(
                sceneContext,
                sceneContext.engine.getEngineId(),
                callback.handle,
                10,
            ),
        )
    }
}
