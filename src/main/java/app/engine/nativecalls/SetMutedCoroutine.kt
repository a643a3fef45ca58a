/*
 * Mutes or unmutes a block as a suspending Unit call, passing the flag to the native block API and
 * resuming once its callback fires; cancellation releases that callback.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun setMutedCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    muted: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setMuted(sceneHolder.engine.getEngineId(), blockId, muted, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 12)::invoke
    )
}
