/*
 * Asks the native block API whether a block's transform is locked, and suspends until a Boolean
 * arrives through the callback. The steps run in a fixed order: validity check, callback creation,
 * native call, render scheduling, handle read, then cancellation registration. The last step needs
 * the handle the earlier steps produced.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends on BlockNativeApi.isTransformLocked until the native callback completes.
 * Returns Boolean.
 */
internal class IsTransformLockedQuery(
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
        (engine.nativeApi as BlockNativeApi).isTransformLocked(
            (sceneRef.engine as Engine).getEngineId(),
            blockId,
            callback,
        )
        val engineRef = engine.engine as Engine
        Engine.scheduleRender(engineRef)
        // The native call takes its id from sceneRef.engine, but this captured id comes from
        // engine.engine.
        val nativeHandle = callback.getHandle()
        val capturedEngineId = engineRef.getEngineId()
        // The handler passes its cancellation cause, it, to ReleaseCallbackTask along with the
        // captured id, the handle and the fixed value 11.
        cont.invokeOnCancellation {
            ReleaseCallbackTask(
                engine,
                capturedEngineId,
                nativeHandle,
                11,
            ).invoke(it)
        }
    }
}
