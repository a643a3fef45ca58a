/*
 * Asks the native engine whether a block supports a fill and suspends for the answer. The callback
 * type is a non-null Boolean, unlike the nullable results of the getter wrappers. The call follows
 * the shared sequence of validity check, request, render and cancellation release.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun supportsFillCall(nativeContext: BaseApi, sceneHolder: BaseApi, nodeId: Int): Boolean =
    suspendCancellableCoroutine { continuation ->
        nativeContext.checkValid()
        val callbackImpl =
            BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as BlockNativeApi).supportsFill(
            sceneHolder.engine.getEngineId(),
            nodeId,
            callbackImpl,
        )
        Engine.scheduleRender(nativeContext.engine)
        val handle = callbackImpl.getHandle()
        val engineId = nativeContext.engine.getEngineId()
        // The hook runs only if the coroutine is cancelled while it waits. It releases the
        // callback so that a later native reply no longer targets this continuation's callback.
        continuation.invokeOnCancellation {
            nativeContext.releaseCallback(
                engineId,
                handle,
            )
        }
    }
