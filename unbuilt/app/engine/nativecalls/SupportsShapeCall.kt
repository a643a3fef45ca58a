package app.engine.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Same flow as the other supports calls: one native query, resumed through the callback, and the
 * callback is released on cancellation.
 */
suspend fun supportsShapeCall(nativeContext: NativeContext, sceneHolder: SceneHolder, nodeId: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        nativeContext.prepareCall()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda.INSTANCE)
        (nativeContext.blockApi as BlockNativeApi).supportsShape(
            sceneHolder.engine.engineId,
            nodeId,
            callbackImpl,
        )
        nativeContext.engine.scheduleRender()
        // Reading the handle after the native call is issued still gives this callback's handle
        // for the cancellation release.
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.engineId
        // Without this release, a cancelled caller would leave the native callback registered.
        continuation.invokeOnCancellation {
            nativeContext.getCallbackApi().releaseCallback(
                handle = handle,
                engineId = engineId,
            )
        }
    }
