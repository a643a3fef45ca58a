/*
 * Suspends until the native side answers a colour query for one named property of a block. The
 * steps run in the same order as the other wrappers: check validity, build the callback, send the
 * request, schedule a render, then arm cancellation to release the callback by handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun getColorCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
    propertyName: String,
): Color? = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()
    val callbackImpl =
        BaseApi.NativeCallbackImpl<Color?, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).getColor(
        sceneHolder.engine.getEngineId(),
        nodeId,
        propertyName,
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
