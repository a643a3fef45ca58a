package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Returns the mode as a raw Int, not an enum, and a null result from the native side reaches the
 * caller as null.
 */
suspend fun getContentFillModeCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
): Int? = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Int?, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).getContentFillMode(
        sceneHolder.engine.engineId,
        nodeId,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // Captured once so cancellation releases exactly this call's callback.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // The handler runs immediately if cancellation has already happened.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
}
