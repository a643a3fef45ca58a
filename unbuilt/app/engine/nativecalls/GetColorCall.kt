package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * propertyName picks the color property to read, and a null Color result reaches the caller as
 * null.
 */
suspend fun getColorCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
    propertyName: String,
): Color? = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Color?, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).getColor(
        sceneHolder.engine.engineId,
        nodeId,
        propertyName,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // Captured once, so cancellation frees the callback created for this call and no other.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // This also covers cancellation before registration, because the handler then fires
    // immediately.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
}
