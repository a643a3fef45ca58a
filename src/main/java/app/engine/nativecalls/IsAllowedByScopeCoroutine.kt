/*
 * Asks whether a block permits the given scope, suspending until the native block API answers with
 * a Boolean; the scope string goes through unchanged, and cancellation frees the callback handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun isAllowedByScopeCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    scope: String,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Boolean, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).isAllowedByScope(sceneHolder.engine.getEngineId(), blockId, scope, callback)
    Engine.scheduleRender(context.engine)
    // ReleaseCallbackAction is passed itself as the handler here, not as a bound invoke reference
    // like the setter wrappers use.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.getEngineId(), callback.handle, 27)
    )
}
