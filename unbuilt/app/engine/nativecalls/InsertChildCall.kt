package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * parentId comes before nodeId in the native call, so swapping them would insert the parent under
 * the child.
 */
suspend fun insertChildCall(
    nativeContext: NativeContext,
    sceneHolder: SceneHolder,
    parentId: Int,
    nodeId: Int,
    index: Int,
) = suspendCancellableCoroutine { continuation ->
    nativeContext.prepareCall()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
    (nativeContext.blockApi as BlockNativeApi).insertChild(
        sceneHolder.engine.engineId,
        parentId,
        nodeId,
        index,
        callbackImpl,
    )
    nativeContext.engine.scheduleRender()
    // Captured once so cancellation releases this call's callback and engine.
    val handle = callbackImpl.getHandle()
    val engineId = nativeContext.engine.engineId
    // Frees the callback if the caller is cancelled before insertChild completes.
    continuation.invokeOnCancellation {
        nativeContext.getCallbackApi().releaseCallback(
            handle = handle,
            engineId = engineId,
        )
    }
    Unit
}
