package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda

/**
 * Gets the rotation of a block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session.
 * @param blockId The ID of the block to get rotation from.
 * @return The rotation of the block.
 */
internal suspend fun getRotationJob(
    nativeContext: BaseApi,
    propertyApi: BlockPropertyApi,
    blockId: Int,
): Float =
    suspendCancellableCoroutine<Float> {
        nativeContext.checkValid()
        // The callback resumes the continuation with the Float the engine reports as the block's
        // rotation.
        val callback = BaseApi.NativeCallbackImpl<Float, Unit>(it, null, null, ConstantUnitLambda.ZeroMode)
        with(nativeContext) {
            (nativeApi as BlockNativeApi).getRotation(propertyApi.engine.getEngineId(), blockId, callback)
            Engine.scheduleRender(engine)
        }
        val handle = callback.handle
        val engineId = nativeContext.engine.getEngineId()
        // If the coroutine is cancelled before the result arrives, the callback is released by
        // handle and engine ID.
        it.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
