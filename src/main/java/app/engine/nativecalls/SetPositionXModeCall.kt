/*
 * Sets the X position mode of a block through the native block API, passing the Int mode
 * unchanged. The caller is suspended until the Unit callback resumes it, and cancellation releases
 * that callback.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the X position mode of a block as a suspending API call
 */
internal suspend fun setPositionXModeCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
    mode: Int,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setPositionXMode(
        connectionProvider.engine.getEngineId(),
        id,
        mode,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    // Handle and engine id are copied before invokeOnCancellation, so the handler needs neither
    // the callback nor the engine object when it runs.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
