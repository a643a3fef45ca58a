/*
 * Asks the native block API whether a block is muted and suspends until the Boolean answer arrives
 * through the callback. A render is scheduled after the request.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if a block is muted as a suspending API call
 */
internal suspend fun isMutedCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).isMuted(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    // The handle is read only after the request has been issued, and is captured with the engine
    // id for releaseCallback on cancellation.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
