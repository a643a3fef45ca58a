/*
 * Reads one metadata value of a block, chosen by metadataKey, by wrapping
 * BlockNativeApi.getMetadata as a suspending call. The String result arrives through the callback
 * that wraps the continuation.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.getMetadata until the native callback completes.
 * Returns String.
 */
internal class GetMetadataQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
    private val metadataKey: String,
) {
    suspend operator fun invoke(): String = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<String, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).getMetadata(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            metadataKey,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The handle is read only after getMetadata has received the callback. It is captured with
        // the engine id, so the cancellation handler gets this request's handle.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        cont.invokeOnCancellation {
            ReleaseOnCancel(
                engine,
                capturedEngineId,
                nativeHandle,
                21,
            ).invoke(it)
        }
    }
}
