/*
 * Fetches a block's duration as a suspending Double call, forwarding the request to the native
 * block API with a callback that resumes the coroutine, and releasing that callback if the caller
 * cancels.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun getDurationCoroutine2(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
) = suspendCancellableCoroutine<Double> { continuation ->
    context.checkValid()
    // Created before the native call because its handle is needed twice: by the request and, on
    // cancellation, by ReleaseOnCancel.
    val callback =
        NativeCallbackImpl<Double, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).getDuration(sceneHolder.engine.getEngineId(), blockId, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.getEngineId(), callback.handle, 8)::invoke
    )
}
