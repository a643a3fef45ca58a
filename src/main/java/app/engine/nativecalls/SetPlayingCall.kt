/*
 * Sets a block's playing flag through the native block API as a suspending call that stays
 * suspended until its Unit callback resumes it. It then schedules a render and frees the callback
 * on cancellation.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the playing state of a block as a suspending API call
 */
internal suspend fun setPlayingCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
    value: Boolean,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    // The result type is Unit, so resuming carries no value, and the Boolean value is passed to
    // setPlaying unchanged.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setPlaying(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    val handle = callback.handle
    val engineId = engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
