package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setHeightCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    nodeId: Int,
    height: Float,
    aspectRatioLock: Boolean,
) = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    // The callback is built before setHeight so the native side has something to resume when the
    // height write completes.
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).setHeight(
        sceneHolder.engine.engineId,
        nodeId,
        height,
        aspectRatioLock,
        callbackImpl,
    )
    // The render is requested right after the call is issued, not after the native side reports
    // completion.
    nativeContext.engine.scheduleRender()
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // Releases the pending native callback when the caller stops waiting, using the handle and
    // engine id captured just above.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
    Unit
}
