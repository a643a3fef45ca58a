package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun findByTypeContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    query: BlockBase,
): List<Int> = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // Only query.key is passed to the native side. The matching block ids arrive through this
    // callback as a List<Int>.
    val callback = NativeCallbackImpl<List<Int>, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).findByType(
        sceneHolder.engine.engineId,
        query.key,
        callback
    )
    nativeContext.engine.scheduleRender()
    // The handle and engine id are read once, right after the call is issued. The cancellation
    // handler uses these copies rather than reading nativeContext again.
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
