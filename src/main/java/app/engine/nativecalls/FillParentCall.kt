/*
 * Asks the native block API to make a block fill its parent, suspending the caller until the
 * callback that wraps its continuation resumes it. A render is scheduled after the request, and
 * cancelling the coroutine invokes a ReleaseCallbackHandler built with the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fillParentCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    blockid: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    // The Unit result type means the caller resumes with no value.
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).fillParent(
        blockPropertyApi.engine.getEngineId(),
        blockid,
        callback,
    )
    Engine.scheduleRender(nativeContext.engine)

    // Registered only after the native call, so the handle given belongs to a callback that was
    // already passed to the native side.
    continuation.invokeOnCancellation(ReleaseCallbackHandler(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        24,
    )::invoke)
}
