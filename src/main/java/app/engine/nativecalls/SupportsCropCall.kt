/*
 * Asks the native block API whether a block supports crop and suspends until the callback wrapping
 * the continuation delivers a Boolean. A render is scheduled after the query, and cancellation
 * invokes a CallbackReleaser for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun supportsCropCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    nativeContext.checkValid()
    // The Boolean type parameter fixes the result that resumes the caller.
    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (nativeContext.nativeApi as BlockNativeApi).supportsCrop(
        blockPropertyApi.engine.getEngineId(),
        block,
        callback,
    )
    // Scheduled even though nothing on the block is changed here.
    Engine.scheduleRender(nativeContext.engine)

    continuation.invokeOnCancellation(CallbackReleaser(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        15,
    )::invoke)
}
