/*
 * Renames a block as a suspending Unit call, handing the name to the native block API and resuming
 * when its callback reports completion, followed by a render request.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun setNameCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    name: String,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setName(sceneHolder.engine.getEngineId(), blockId, name, callback)
    Engine.scheduleRender(context.engine)
    // Registered after the request is issued, so cancellation at any point during the wait
    // releases the handle.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 13)::invoke
    )
}
