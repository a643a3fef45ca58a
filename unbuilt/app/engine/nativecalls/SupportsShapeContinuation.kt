package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until the native callback resumes it. A failing checkValid ends the call before the
 * native side is reached.
 */
internal suspend fun supportsShapeContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).supportsShape(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    // On cancellation, the pending callback is released using the handle and engine id captured
    // just above.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
