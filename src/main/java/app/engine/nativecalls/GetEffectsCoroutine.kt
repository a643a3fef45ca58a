/*
 * Returns the ids of a block's effects as a List of Int, suspending until the native block API
 * answers through a NativeCallbackImpl, with the usual render scheduling and cancel-time release.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun getEffectsCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
) = suspendCancellableCoroutine<List<Int>> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<List<Int>, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).getEffects(sceneHolder.engine.getEngineId(), blockId, callback)
    Engine.scheduleRender(context.engine)
    // If the coroutine is already cancelled when this registers, kotlinx invokes the handler at
    // once, so cancellation during the native call still releases the handle.
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.getEngineId(), callback.handle, 9)::invoke
    )
}
