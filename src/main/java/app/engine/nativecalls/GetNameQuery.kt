package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.getName until the native callback completes.
 * Returns String.
 */
internal class GetNameQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
) {
    /**
     * Completes with the native callback's String, and ensureValid is called before the callback
     * or getName is created.
     */
    suspend operator fun invoke(): String = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<String, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).getName(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The handle is read after getName receives the callback, and the engine id comes from
        // engine.engine, not sceneRef.engine.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // If already cancelled, this handler runs immediately and gets the cause.
        cont.invokeOnCancellation {
            ReleaseOnCancel(
                engine,
                capturedEngineId,
                nativeHandle,
                22,
            ).invoke(it)
        }
    }
}
