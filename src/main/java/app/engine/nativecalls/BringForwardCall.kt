/*
 * Issues the native bringForward request for block id and suspends until the callback holding the
 * continuation resumes it with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun BringForwardCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).bringForward(
        (block.engine as Engine).getEngineId(),
        id,
        callback,
    )
    // Render scheduling and cancellation cleanup use the context engine, while the request above
    // is addressed by the engine of block.
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
