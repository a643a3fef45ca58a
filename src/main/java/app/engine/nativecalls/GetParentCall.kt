/*
 * Requests the parent id of block id from the native block API and suspends until the callback
 * resumes the continuation with an Int. ConstantUnitLambda.ZeroMode is passed as given, and
 * cancellation releases the callback by engine id and handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun GetParentCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
): Int = suspendCancellableCoroutine<Int> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).getParent((block.engine as Engine).getEngineId(), id, callback)
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
