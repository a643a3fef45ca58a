package app.scene.camera

import app.editor.nativecalls.CallbackReleaser
import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.scene.SceneNativeApi
import app.subscription.DesignBlockSource

/**
 * Asks the engine whether camera zoom clamping is enabled and suspends until it answers.
 */
class CameraZoomClampingContinuation(
    val nativeContext: BaseApi,
    val designBlockSource: DesignBlockSource,
    val sceneId: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        // Same pattern as the position check. The engine's Boolean answer resumes the continuation
        // and becomes the return value.
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as SceneNativeApi).isCameraZoomClampingEnabled(
            designBlockSource.engine.getEngineId(),
            sceneId,
            callback
        )
        // A render is requested after the request is issued. The releaser needs the id of
        // nativeContext's engine, which can differ from designBlockSource.engine.
        val engine = nativeContext.engine as Engine
        Engine.scheduleRender(engine)
        // Taken after isCameraZoomClampingEnabled has received the callback, so cancellation
        // refers to this request.
        val handle = callback.handle
        val engineHandle = engine.getEngineId()
        // Releases the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(CallbackReleaser(nativeContext, engineHandle, handle, 15))
    }
}
