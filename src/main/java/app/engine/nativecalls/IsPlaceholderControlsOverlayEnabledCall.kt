/*
 * Returns, as a suspending Boolean, whether a block's placeholder controls overlay is enabled. It
 * sends the query to the native block API with a callback that carries the continuation.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if the placeholder controls overlay is enabled as a suspending API call
 */
internal suspend fun isPlaceholderControlsOverlayEnabledCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).isPlaceholderControlsOverlayEnabled(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    // After the request, a render is scheduled on nativeContext's engine, and the handle and
    // engine id are captured for releasing the callback if the coroutine is cancelled.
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
