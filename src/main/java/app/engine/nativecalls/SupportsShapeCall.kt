/*
 * Asks the native engine whether a block supports a shape and suspends until a Boolean comes back.
 * The context is checked before the callback is built. A render is scheduled once the request is
 * queued, and a cancellation hook releases the callback by engine id and handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsShapeCall(nativeContext: BaseApi, sceneHolder: BaseApi, nodeId: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as BlockNativeApi).supportsShape(
            sceneHolder.engine.getEngineId(),
            nodeId,
            callbackImpl,
        )
        Engine.scheduleRender(nativeContext.engine)
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.getEngineId()
        continuation.invokeOnCancellation {
            nativeContext.releaseCallback(
                engineId,
                handle,
            )
        }
    }
