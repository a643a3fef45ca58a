/*
 * Sends a block's clipped flag to the native block API and suspends until the callback wrapping
 * the continuation resumes the caller. A render is scheduled after the request, and cancelling the
 * coroutine invokes a ReleaseCallbackTask for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun setClippedCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    value: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    // Unit result type, so the caller resumes without a value.
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).setClipped(
        blockPropertyApi.engine.getEngineId(),
        block,
        value,
        callback,
    )
    Engine.scheduleRender(nativeContext.engine)

    // Registered only after setClipped is called, so the handle already belongs to the callback
    // the native side holds.
    continuation.invokeOnCancellation(ReleaseCallbackTask(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        25,
    ))
}
