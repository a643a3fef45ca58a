/*
 * Sets a block's X position to a Float through the native block API, suspending until the Unit
 * callback resumes the caller. A render is scheduled after the request, and the callback is
 * released if the caller cancels.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the X position of a block as a suspending API call
 */
internal suspend fun setPositionXCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
    value: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setPositionX(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    // scheduleRender is called right after the setter is issued, always before this suspending
    // call returns to its caller.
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
