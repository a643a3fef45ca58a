package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the X position of a block as a suspending API call
 */
internal suspend fun setPositionXCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
    value: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The callback resumes with Unit after the native side applies the new X position.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.setPositionX(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle and engine ID are captured before suspending so the cancellation handler needs no
    // further lookups.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler runs immediately if the coroutine is already cancelled.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
