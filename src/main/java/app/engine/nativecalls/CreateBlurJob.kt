package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.asset.BlurBase

/**
 * Creates a blur with the specified configuration.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session for blur creation.
 * @param blurBase The blur configuration that defines the type of blur to create.
 * @return The ID of the created blur block.
 */
internal suspend fun createBlurJob(nativeContext: BaseApi, propertyApi: BlockPropertyApi, blurBase: BlurBase): Int =
    suspendCancellableCoroutine<Int> { cont ->
        nativeContext.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        with(nativeContext) {
            // Only blurBase.uri is passed to the engine. The new blur's ID comes back through the
            // callback.
            (nativeApi as BlockNativeApi).createBlur(propertyApi.engine.getEngineId(), blurBase.uri, callback)
            Engine.scheduleRender(engine)
        }
        // Cancellation releases the callback by this handle and engine ID, captured once the
        // request is issued.
        val handle = callback.handle
        val engineId = nativeContext.engine.getEngineId()
        cont.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
