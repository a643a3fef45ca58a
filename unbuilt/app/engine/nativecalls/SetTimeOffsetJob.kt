package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.network.NativeContext

/**
 * Sets the time offset of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to modify.
 * @param offset The time offset value.
 */
internal suspend fun setTimeOffsetJob(
    nativeContext: NativeContext,
    propertyApi: BlockPropertyApi,
    blockId: Int,
    offset: Double,
) = suspendCancellableCoroutine<Unit> { cont ->
    nativeContext.ensureReady()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, onFinish = ConstantUnitLambda)
    with(nativeContext) {
        // offset goes to the engine unchanged. No range or sign check happens here.
        blockApi.setTimeOffset(propertyApi.engine.engineId, blockId, offset, callback)
        engine.scheduleRender()
    }
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    // On cancellation, the callback stored under this engine ID and handle is released.
    cont.invokeOnCancellation {
        nativeContext.releaseCallback(engineId, handle)
    }
}
