/*
 * Asks whether a block id is valid in the native scene. It wraps BlockNativeApi.isValid as a
 * suspending call that yields a Boolean, and hands cancellation to a ReleaseCallbackTask.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.isValid until the native callback completes.
 * Returns Boolean.
 */
internal class IsValidQuery(
    private val engine: BaseApi,
    private val sceneRef: BaseApi,
    private val blockId: Int,
) {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine { cont ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(
            cont, null, null,
            ConstantUnitLambda.ZeroMode,
        )
        (engine.nativeApi as BlockNativeApi).isValid(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        val nativeHandle = callback.getHandle()
        // This id comes from engine.engine, while the native call above used sceneRef.engine; the
        // two match only when both wrap the same Engine.
        val capturedEngineId = engineRef.getEngineId()
        cont.invokeOnCancellation {
            // A continuation accepts a single invokeOnCancellation handler, so this is the only
            // cleanup hook here.
            ReleaseCallbackTask(
                engine,
                capturedEngineId,
                nativeHandle,
                12,
            ).invoke(it)
        }
    }
}
