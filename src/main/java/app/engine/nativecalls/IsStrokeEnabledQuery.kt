package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.isStrokeEnabled until the native callback completes.
 * Returns Boolean.
 */
internal class IsStrokeEnabledQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
) {
    /**
     * ensureValid runs before the callback is built, so nothing is sent to native code until it
     * returns.
     */
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).isStrokeEnabled(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The native call uses the id from sceneRef.engine, but the handler below captures the id
        // from engine.engine.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // If already cancelled, kotlinx runs this handler at once with the cause.
        cont.invokeOnCancellation {
            ReleaseCallbackTask(
                engine,
                capturedEngineId,
                nativeHandle,
                10,
            ).invoke(it)
        }
    }
}
