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
 * Zooms the camera to a block right away and suspends until the engine answers the native callback.
 */
class ZoomToBlockContinuation(
    val nativeContext: BaseApi,
    val designBlockSource: DesignBlockSource,
    val blockId: Int,
    val paddingLeft: Float,
    val paddingTop: Float,
    val paddingRight: Float,
    val paddingBottom: Float,
    val clampToLimits: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        // The continuation is handed to the callback, which resumes it when the engine answers. No
        // producer scope is passed, so no event channel is fed.
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val api = nativeContext.nativeApi as SceneNativeApi
        val engineHandle = designBlockSource.engine.getEngineId()
        api.immediateZoomToBlock(
            engineHandle,
            blockId,
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
            clampToLimits,
            callback
        )
        val engine = nativeContext.engine as Engine
        // This engine is taken from nativeContext, not designBlockSource; a render is requested
        // before its id is read for the cancellation releaser.
        Engine.scheduleRender(engine)
        // Read only after immediateZoomToBlock has taken the callback.
        val handle = callback.handle
        val currentEngineHandle = engine.getEngineId()
        // Releases the pending native callback when the coroutine is cancelled.
        continuation.invokeOnCancellation(CallbackReleaser(nativeContext, currentEngineHandle, handle, 13))
    }
}
