package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Sets the Y position of a block as a suspending API call
 */
internal suspend fun setPositionYCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
    value: Float,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The callback resumes with Unit after the native side applies the new Y position.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.setPositionY(
        connectionProvider.engine.getEngineId(),
        id,
        value,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle and engine ID are captured before suspending so the cancellation handler can free
    // this callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler also runs immediately if the coroutine was already cancelled.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
