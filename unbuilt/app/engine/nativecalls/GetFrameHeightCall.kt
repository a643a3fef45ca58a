package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Gets the frame height of a block as a suspending API call
 */
internal suspend fun getFrameHeightCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
): Float = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The native side delivers the frame height through this callback, which resumes the
    // continuation with a Float.
    val callback = NativeCallbackImpl<Float, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.getFrameHeight(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle is captured so that cancellation releases this specific pending callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler fires immediately if the coroutine was cancelled before registration.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
