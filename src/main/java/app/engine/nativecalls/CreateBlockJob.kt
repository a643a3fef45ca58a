package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.asset.BlockBase

/**
 * Creates a new block of the kind given by the BlockBase.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API containing the engine session for block creation.
 * @param blockBase The BlockBase configuration that defines what type of block to create.
 * @return The ID of the created block.
 */
internal suspend fun createBlockJob(nativeContext: BaseApi, propertyApi: BlockPropertyApi, blockBase: BlockBase): Int =
    suspendCancellableCoroutine<Int> { cont ->
        nativeContext.checkValid()
        // The callback carries cont, so the Int the engine delivers becomes this function's return
        // value.
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        with(nativeContext) {
            (nativeApi as BlockNativeApi).create(propertyApi.engine.getEngineId(), blockBase.uri, callback)
            Engine.scheduleRender(engine)
        }
        // Handle and engine ID are captured after the request is issued, so cancellation releases
        // the callback registered for this request.
        val handle = callback.handle
        val engineId = nativeContext.engine.getEngineId()
        cont.invokeOnCancellation {
            nativeContext.releaseCallback(engineId, handle)
        }
    }
