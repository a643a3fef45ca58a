package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda

/**
 * Sets the time offset of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to modify.
 * @param offset The time offset value.
 */
internal suspend fun setTimeOffsetJob(
    nativeContext: BaseApi,
    propertyApi: BlockPropertyApi,
    blockId: Int,
    offset: Double,
) = suspendCancellableCoroutine<Unit> { cont ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
    with(nativeContext) {
        // offset goes to the engine unchanged. No range or sign check happens here.
        (nativeApi as BlockNativeApi).setTimeOffset(propertyApi.engine.getEngineId(), blockId, offset, callback)
        Engine.scheduleRender(engine)
    }
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    // On cancellation, the callback stored under this engine ID and handle is released.
    cont.invokeOnCancellation {
        nativeContext.releaseCallback(engineId, handle)
    }
}
