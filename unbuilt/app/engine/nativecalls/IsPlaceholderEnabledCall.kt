package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if the placeholder of a block is enabled as a suspending API call
 */
internal suspend fun isPlaceholderEnabledCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The callback resumes the continuation with the Boolean the native side returns for this
    // block's placeholder.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.isPlaceholderEnabled(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle and engine ID are taken now so that cancellation can release this pending
    // callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler runs immediately when the coroutine is already cancelled.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
