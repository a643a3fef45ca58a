/*
 * Wraps the native crop adjustment in a coroutine. invoke checks the engine, then starts
 * BlockNativeApi.adjustCropToFillFrame with a callback that holds the continuation. It then asks
 * for a render and registers cleanup for cancellation. Two BaseApi references are used: one
 * supplies the engine id for the native call, the other handles rendering and cleanup.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.adjustCropToFillFrame until the native callback completes.
 * Returns Unit.
 */
internal class AdjustCropToFillFrameAction(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
    private val cropValue: Float,
) {
    suspend operator fun invoke(): Unit = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        // The callback receives cont, and nothing in this block resumes it, so the suspension ends
        // only through that callback.
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).adjustCropToFillFrame(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            cropValue,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        cont.invokeOnCancellation {
            ReleaseCallbackHandler(
                engine,
                capturedEngineId,
                nativeHandle,
                8,
            ).invoke(it)
        }
    }
}
