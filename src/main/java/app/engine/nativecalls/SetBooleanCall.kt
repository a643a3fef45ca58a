/*
 * Sets a named boolean property on a block through the native block API, passing the property name
 * and value through unchanged. The caller stays suspended until the callback holding its
 * continuation resumes it. A render is scheduled afterwards, and cancellation invokes a
 * ReleaseCallbackTask for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun setBooleanCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    property: String,
    value: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    // Unit result type, so completion carries no value back to the caller.
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).setBoolean(
        blockPropertyApi.engine.getEngineId(),
        block,
        property,
        value,
        callback,
    )
    Engine.scheduleRender(nativeContext.engine)

    // Registered after the native call, so the handle belongs to a callback already passed to the
    // native side.
    continuation.invokeOnCancellation(ReleaseCallbackTask(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        24,
    ))
}
