/*
 * Sets a named enum property of a block to a string value through the native block API and
 * suspends until the callback wrapping the continuation finishes. A render is scheduled after
 * submission, and cancellation releases the native callback handle.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun setEnumContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
    property: String,
    value: String,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).setEnum(
        sceneHolder.engine.getEngineId(),
        blockId,
        property,
        value,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    // engineId and handle are read before the hook is registered, so cancellation uses the values
    // from submission time.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
