/*
 * Fetches a block's kind as a String through a suspending call. The native request carries a
 * callback holding the continuation, and a render is scheduled. A cancellation handler then gets
 * the callback handle and the engine id taken from engine.engine.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.getKind until the native callback completes.
 * Returns String.
 */
internal class GetKindQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
) {
    suspend operator fun invoke(): String = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<String, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).getKind(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // If cont is already cancelled when this runs, kotlinx.coroutines invokes the handler at
        // once, so the handle is still passed on.
        cont.invokeOnCancellation {
            ReleaseOnCancel(
                engine,
                capturedEngineId,
                nativeHandle,
                20,
            ).invoke(it)
        }
    }
}
