package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Resumes with the native Boolean, and the callback is released if the caller is cancelled first.
 */
suspend fun supportsTrimCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).supportsTrim(
        sceneHolder.engine.engineId,
        nodeId,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // The handle is taken after supportsTrim has received the callback, and it is the value the
    // cancellation handler releases.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // The handler runs at once if the continuation is already cancelled.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
}
