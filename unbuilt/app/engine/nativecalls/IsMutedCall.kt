package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if a block is muted as a suspending API call
 */
internal suspend fun isMutedCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The native side reports the muted state through this callback, which resumes the
    // continuation with a Boolean.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.isMuted(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle is captured before suspension so that cancellation can release this pending
    // callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler also fires immediately when cancellation happened before it was registered.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
