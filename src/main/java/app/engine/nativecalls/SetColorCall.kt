/*
 * Writes a Color into a named block property through the native block API and suspends until the
 * callback wrapping the continuation resumes the caller. A render is scheduled after the request,
 * and cancellation invokes a ReleaseCallbackTask for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun setColorCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    property: String,
    value: Color,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    // Unit result type, so completion returns nothing to the caller.
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).setColor(
        blockPropertyApi.engine.getEngineId(),
        block,
        property,
        value,
        callback,
    )
    // Scheduled right after the write is requested, before the coroutine is resumed.
    Engine.scheduleRender(nativeContext.engine)

    continuation.invokeOnCancellation(ReleaseCallbackTask(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        26,
    ))
}
