package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Resolves with the block's type as the String returned by the native getType. Cancelling releases
 * the pending callback handle.
 */
internal suspend fun getTypeContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
): String = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<String, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).getType(
        sceneHolder.engine.engineId,
        blockId,
        callback
    )
    // A render is scheduled even for this read-only query, right after it is issued.
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
