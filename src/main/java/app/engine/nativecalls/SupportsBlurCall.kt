/*
 * Asks the native block API whether a block supports blur and suspends until the callback holding
 * the continuation delivers a Boolean. A render is scheduled after the query, and cancellation
 * invokes a CallbackReleaser built with the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun supportsBlurCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    nativeContext.checkValid()
    // The Boolean type parameter is the value the suspended caller finally receives.
    val callback = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)

    (nativeContext.nativeApi as BlockNativeApi).supportsBlur(
        blockPropertyApi.engine.getEngineId(),
        block,
        callback,
    )
    // Scheduled even though the call only queries the block.
    Engine.scheduleRender(nativeContext.engine)

    continuation.invokeOnCancellation(CallbackReleaser(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        14,
    )::invoke)
}
