package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun toggleBoldFontContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    start: Int,
    end: Int,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // The callback is created before the range is resolved, so a throw from resolveTextRange
    // leaves it unregistered natively.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, handler = defaultCallbackHandler)
    val blockApi = nativeContext.nativeApi as BlockNativeApi
    // The requested range is resolved against the text block before it is passed on
    val (from, to) = resolveTextRange(sceneHolder.textOf(blockId, "text/text"), start, end)
    // Receives the resolved from and to, never the caller's raw start and end. The text is read
    // through the "text/text" property first.
    blockApi.toggleBoldFont(
        sceneHolder.engine.engineId,
        blockId,
        from,
        to,
        callback
    )
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    // Cancellation releases the callback by the handle captured after the call.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
