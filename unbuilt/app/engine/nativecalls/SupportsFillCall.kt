package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * The callback resumes this coroutine with the native Boolean, so it has to exist before
 * supportsFill is invoked.
 */
suspend fun supportsFillCall(nativeContext: NativeContext, sceneHolder: SceneHolder, nodeId: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        nativeContext.prepareCall()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
        (nativeContext.blockApi as BlockNativeApi).supportsFill(
            sceneHolder.engine.engineId,
            nodeId,
            callbackImpl,
        )
        nativeContext.engine.scheduleRender()
        // Handle and engine id are read once here, so cancellation releases exactly this callback
        // even if the context's engine changes later.
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.engineId
        // A continuation cancelled before this line still releases the callback, because the
        // handler runs as soon as it is registered.
        continuation.invokeOnCancellation {
            nativeContext.getCallbackApi().releaseCallback(
                handle = handle,
                engineId = engineId,
            )
        }
    }
