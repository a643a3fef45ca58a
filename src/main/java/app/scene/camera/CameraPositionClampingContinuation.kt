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
 * Asks the engine whether camera position clamping is enabled and suspends until it answers.
 */
class CameraPositionClampingContinuation(
    val nativeContext: BaseApi,
    val designBlockSource: DesignBlockSource,
    val sceneId: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean = suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        // The Boolean type parameter carries the engine's answer back as this function's return
        // value.
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as SceneNativeApi).isCameraPositionClampingEnabled(
            designBlockSource.engine.getEngineId(),
            sceneId,
            callback
        )
        // A render is requested after the native call; the cancellation releaser below uses the
        // id of nativeContext's engine.
        val engine = nativeContext.engine as Engine
        Engine.scheduleRender(engine)
        // Read only after isCameraPositionClampingEnabled has received the callback, so it refers
        // to that pending call.
        val handle = callback.handle
        val engineHandle = engine.getEngineId()
        // Releases the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(CallbackReleaser(nativeContext, engineHandle, handle, 14))
    }
}
