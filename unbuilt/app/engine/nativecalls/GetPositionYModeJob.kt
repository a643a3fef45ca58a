package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.network.NativeContext

/**
 * Gets the Y-position mode of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to get Y-position mode from.
 * @return The Y-position mode as an integer.
 */
internal suspend fun getPositionYModeJob(
    nativeContext: NativeContext,
    propertyApi: BlockPropertyApi,
    blockId: Int,
): Int =
    suspendCancellableCoroutine<Int> {
        nativeContext.ensureReady()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(it, onFinish = ConstantUnitLambda)
        with(nativeContext) {
            // The mode comes back through the callback as a raw Int. No mapping to an enum happens
            // here.
            blockApi.getPositionYMode(propertyApi.engine.engineId, blockId, callback)
            // A render is scheduled even though this call only reads.
            engine.scheduleRender()
        }
        val handle = callback.handle
        val engineId = nativeContext.engine.engineId
        it.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
