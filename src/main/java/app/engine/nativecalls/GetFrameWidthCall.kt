/*
 * Suspends the caller until the native block API reports a block's frame width, then returns it as
 * a Float. Cancellation releases the pending native callback.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Gets the frame width of a block as a suspending API call
 */
internal suspend fun getFrameWidthCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Float = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    // The callback is created before the cast to BlockNativeApi. That cast throws
    // ClassCastException if nativeApi has another type, and then no request is sent.
    val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getFrameWidth(
        connectionProvider.engine.getEngineId(),
        id,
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
