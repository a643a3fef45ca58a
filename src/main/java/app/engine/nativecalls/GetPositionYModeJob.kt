package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda

/**
 * Gets the Y-position mode of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to get Y-position mode from.
 * @return The Y-position mode as an integer.
 */
internal suspend fun getPositionYModeJob(
    nativeContext: BaseApi,
    propertyApi: BlockPropertyApi,
    blockId: Int,
): Int =
    suspendCancellableCoroutine<Int> {
        nativeContext.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(it, null, null, ConstantUnitLambda.ZeroMode)
        with(nativeContext) {
            // The mode comes back through the callback as a raw Int. No mapping to an enum happens
            // here.
            (nativeApi as BlockNativeApi).getPositionYMode(propertyApi.engine.getEngineId(), blockId, callback)
            // A render is scheduled even though this call only reads.
            Engine.scheduleRender(engine)
        }
        val handle = callback.handle
        val engineId = nativeContext.engine.getEngineId()
        it.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
