package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Checks if the placeholder controls button is enabled as a suspending API call
 */
internal suspend fun isPlaceholderControlsButtonEnabledCall(
    nativeContext: NativeContext,
    connectionProvider: SceneHolder,
    id: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.prepare()
    // The callback resumes the continuation with the Boolean the native side returns for the
    // button setting.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
    nativeContext.blockNativeApi.isPlaceholderControlsButtonEnabled(
        connectionProvider.engine.getEngineId(),
        id,
        callback,
    )
    val engine = nativeContext.engine
    engine.scheduleRender()
    // The handle is taken now so that a cancelled caller can release the pending native callback.
    val handle = callback.handle
    val engineId = engine.getEngineId()
    // This handler fires even if cancellation came before this line was reached.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle.toLong(),
        )
    }
}
