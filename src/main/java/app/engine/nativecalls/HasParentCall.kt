/*
 * Asks the native block API whether block id has a parent and suspends until the callback resumes
 * the continuation with a Boolean. Unlike the ZeroMode calls, the last callback argument here is
 * an inline lambda that returns 0.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun HasParentCall(
    context: BaseApi,
    block: BaseApi,
    id: Int,
): Boolean = suspendCancellableCoroutine<Boolean> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Boolean, Unit>(continuation, null, null) { 0 }
    (context.nativeApi as BlockNativeApi).hasParent((block.engine as Engine).getEngineId(), id, callback)
    val engine = context.engine as Engine
    Engine.scheduleRender(engine)
    val callbackId = callback.getHandle()
    val instanceId = engine.getEngineId()
    continuation.invokeOnCancellation { _ ->
        context.releaseCallback(instanceId, callbackId)
    }
}
