/*
 * Queries the native block API for whether a block's placeholder controls button is enabled. The
 * Boolean reply comes back as a suspending call that checks the context first and cleans up its
 * native callback on cancellation.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if the placeholder controls button is enabled as a suspending API call
 */
internal suspend fun isPlaceholderControlsButtonEnabledCall(
    nativeContext: BaseApi,
    connectionProvider: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).isPlaceholderControlsButtonEnabled(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    Engine.scheduleRender(engine)
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler only runs on cancellation while the coroutine is still suspended; a
    // cancellation after the reply has resumed it releases nothing.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
