/*
 * Checks through the native block API whether a block's placeholder is enabled. The caller stays
 * suspended until the Boolean reply arrives through a callback, which is released if the caller
 * cancels.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if the placeholder of a block is enabled as a suspending API call
 */
internal suspend fun isPlaceholderEnabledCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    // The request is addressed with connectionProvider's engine id and the block id, while
    // rendering and cleanup below use nativeContext's engine instead.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).isPlaceholderEnabled(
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
