/*
 * Passes a block's new crop rotation Float to the native block API and suspends the caller until
 * the native callback finishes with Unit. Validity is checked first, and a render is scheduled as
 * soon as the call is issued.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Sets the crop rotation of a block. */
internal class CropRotationSetter(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
    private val cropRotation: Float,
) {
    suspend fun fetch(): Unit = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).setCropRotation((scene.engine as Engine).getEngineId(), blockId, cropRotation, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        // The handle and engine id are copied into locals so that a later cancellation releases
        // the callback registered by this call.
        val handle = callback.handle
        val engineId = engine.getEngineId()
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
