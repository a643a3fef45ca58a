package app.engine.nativecalls

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * property and value are passed on as plain strings. Nothing here checks that value fits the
 * property, so any rejection comes back through the callback.
 */
internal suspend fun setEnumContinuation(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    property: String,
    value: String,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Unit, Unit>(continuation, handler = defaultCallbackHandler)
    (nativeContext.nativeApi as BlockNativeApi).setEnum(
        sceneHolder.engine.engineId,
        blockId,
        property,
        value,
        callback
    )
    nativeContext.engine.scheduleRender()
    val handle = callback.handle
    val engineId = nativeContext.engine.engineId
    // Cancellation releases this call's callback handle.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId = engineId,
            handleValue = handle,
        )
    }
}
