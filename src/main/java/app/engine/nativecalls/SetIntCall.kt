/*
 * Writes one integer property, named by a string, on a block through the native engine and
 * suspends until the callback completes. Validity is checked before anything else. A render is
 * scheduled after the request, and cancellation frees the callback through its handle.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setIntCall(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    nodeId: Int,
    propertyName: String,
    value: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    val callbackImpl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setInt(
        sceneHolder.engine.getEngineId(),
        nodeId,
        propertyName,
        value,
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
    Unit
}
