/*
 * Appends childId under parentId through the native block API and suspends until the callback
 * holding the continuation resumes it. The native call uses the engine id of block, while render
 * scheduling and cancellation cleanup use the engine of context.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun AppendChildCall(
    context: BaseApi,
    block: BaseApi,
    parentId: Int,
    childId: Int,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).appendChild(
        (block.engine as Engine).getEngineId(),
        parentId,
        childId,
        callback,
    )
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    // The handle and engine id are captured here so that cancellation can release exactly this
    // callback.
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
