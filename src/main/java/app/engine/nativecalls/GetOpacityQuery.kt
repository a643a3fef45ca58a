package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.getOpacity until the native callback completes.
 * Returns Float.
 */
internal class GetOpacityQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
) {
    /**
     * Completes with the Float from the native callback, and ensureValid runs before the callback
     * or getOpacity.
     */
    suspend operator fun invoke(): Float = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Float, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).getOpacity(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The handle is valid only after getOpacity receives the callback, and the id comes from
        // engine.engine, not sceneRef.engine.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // This handler runs immediately if already cancelled and forwards the cause.
        cont.invokeOnCancellation {
            ReleaseOnCancel(
                engine,
                capturedEngineId,
                nativeHandle,
                23,
            ).invoke(it)
        }
    }
}
