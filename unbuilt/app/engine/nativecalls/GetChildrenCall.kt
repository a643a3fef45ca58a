package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Resumes with whatever list the native side reports; a null result is not replaced here with an
 * empty list.
 */
suspend fun getChildrenCall(nativeContext: NativeContext, sceneHolder: SceneHolder, nodeId: Int): List<Int>? =
    suspendCancellableCoroutine { continuation ->
        nativeContext.prepareCall()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<List<Int>?, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
        (nativeContext.blockApi as BlockNativeApi).getChildren(
            sceneHolder.engine.engineId,
            nodeId,
            callbackImpl,
        )
        nativeContext.engine.scheduleRender()
        // Captured before cancellation can happen, so the release below targets this call's
        // callback and engine.
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.engineId
        // If the coroutine was already cancelled, this handler runs immediately on registration
        // and still frees the callback.
        continuation.invokeOnCancellation {
            nativeContext.getCallbackApi().releaseCallback(
                handle = handle,
                engineId = engineId,
            )
        }
    }
