package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * The trim offset comes back as a Double through the callback. Cancellation releases the callback
 * instead of leaving it pending.
 */
internal suspend fun getTrimOffsetContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
): Double = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Double, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).getTrimOffset(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    // The engine id comes from nativeContext.engine, while the call itself used
    // sceneHolder.engine.engineId.
    val engineId = nativeContext.engine.engineId
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
