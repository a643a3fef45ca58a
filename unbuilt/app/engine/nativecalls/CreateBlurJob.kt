package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.asset.BlurBase

/**
 * Creates a blur with the specified configuration.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session for blur creation.
 * @param blurBase The blur configuration that defines the type of blur to create.
 * @return The ID of the created blur block.
 */
internal suspend fun createBlurJob(nativeContext: NativeContext, propertyApi: BlockPropertyApi, blurBase: BlurBase): Int =
    suspendCancellableCoroutine<Int> { cont ->
        nativeContext.ensureReady()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(cont, onFinish = ConstantUnitLambda)
        with(nativeContext) {
            // Only blurBase.type is passed to the engine. The new blur's ID comes back through the
            // callback.
            blockApi.createBlur(propertyApi.engine.engineId, blurBase.type, callback)
            engine.scheduleRender()
        }
        // Cancellation releases the callback by this handle and engine ID, captured once the
        // request is issued.
        val handle = callback.handle
        val engineId = nativeContext.engine.engineId
        cont.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
