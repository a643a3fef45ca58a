/*
 * Reports whether a block is pinned always on bottom, as a suspending Boolean call: the native
 * block API answers through a NativeCallbackImpl tied to the continuation, and a render is
 * scheduled after the request is issued.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun isAlwaysOnBottomCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Boolean, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).isAlwaysOnBottom(sceneHolder.engine.getEngineId(), blockId, callback)
    // Runs right after the request is handed over, while the coroutine is still suspended and
    // before any result has arrived.
    Engine.scheduleRender(context.engine)
    // Cancellation hands the callback's handle to ReleaseCallbackAction; this handler does not run
    // on normal completion.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 28)
    )
}
