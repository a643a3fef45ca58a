package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * The Unit result only signals that the native side has finished the flip. Cancelling releases the
 * callback without waiting for it.
 */
internal suspend fun flipCropHorizontalContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Unit, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).flipCropHorizontal(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    // The release targets exactly the handle registered by this call, so other pending calls on
    // the same engine are left alone.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
