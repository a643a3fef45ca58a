package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.network.NativeContext

/**
 * Gets the rotation of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to get rotation from.
 * @return The rotation of the block.
 */
internal suspend fun getRotationJob(
    nativeContext: NativeContext,
    propertyApi: BlockPropertyApi,
    blockId: Int,
): Float =
    suspendCancellableCoroutine<Float> {
        nativeContext.ensureReady()
        // The callback resumes the continuation with the Float the engine reports as the block's
        // rotation.
        val callback = BaseApi.NativeCallbackImpl<Float, Unit>(it, onFinish = ConstantUnitLambda)
        with(nativeContext) {
            blockApi.getRotation(propertyApi.engine.engineId, blockId, callback)
            engine.scheduleRender()
        }
        val handle = callback.handle
        val engineId = nativeContext.engine.engineId
        // If the coroutine is cancelled before the result arrives, the callback is released by
        // handle and engine ID.
        it.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
