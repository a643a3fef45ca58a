package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Any Int, including negatives, is forwarded unchanged to the property named by propertyName.
 */
suspend fun setIntCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
    propertyName: String,
    value: Int,
) = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).setInt(
        sceneHolder.engine.engineId,
        nodeId,
        propertyName,
        value,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // Captured values keep the release below tied to this call's callback.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    continuation.invokeOnCancellation {
        // Frees the native callback if the caller is cancelled before setInt reports back, so it
        // is not left registered.
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
    Unit
}
