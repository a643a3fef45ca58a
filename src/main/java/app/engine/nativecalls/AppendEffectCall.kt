/*
 * Attaches effectId to blockId through the native block API and suspends the caller until the
 * callback holding the continuation resumes it. A render is scheduled as soon as the call is
 * issued, not after it completes.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun AppendEffectCall(
    context: BaseApi,
    block: BaseApi,
    blockId: Int,
    effectId: Int,
): Unit = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).appendEffect(
        (block.engine as Engine).getEngineId(),
        blockId,
        effectId,
        callback,
    )
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    // If the coroutine is cancelled before the result arrives, the native side is asked to release
    // the pending callback.
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
