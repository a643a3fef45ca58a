/*
 * Reads a block's frame height from the native block API as a suspending Float call. It follows
 * the same check, request, render and cleanup order as the other call wrappers here.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Gets the frame height of a block as a suspending API call
 */
internal suspend fun getFrameHeightCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Float = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Float, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getFrameHeight(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    val handle = callback.handle
    // This id comes from nativeContext's engine, while the request used connectionProvider's; the
    // release below is keyed by this id and the callback handle.
    val engineId = engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
