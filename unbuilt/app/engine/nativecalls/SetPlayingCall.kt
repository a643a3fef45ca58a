package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the playing state of a block as a suspending API call
 */
internal suspend fun setPlayingCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
    value: Boolean,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The callback resumes with Unit once the native side has applied the playing state.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.setPlaying(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle and engine ID are captured here so the release below targets this exact callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler runs immediately if already cancelled.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
