/*
 * Sets a block's Y position through the native block API as a suspending call, mirroring the X
 * setter. It checks the context, sends the request with a continuation-holding callback, schedules
 * a render and cleans up on cancellation.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the Y position of a block as a suspending API call
 */
internal suspend fun setPositionYCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
    value: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setPositionY(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // If the caller is cancelled while waiting, releaseCallback gets nativeContext's engine id and
    // this handle. If the caller was already cancelled at registration, it runs immediately.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
