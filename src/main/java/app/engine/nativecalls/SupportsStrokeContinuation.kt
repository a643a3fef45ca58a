/*
 * Asks the native block API whether a block supports a stroke, returning the Boolean through a
 * suspended continuation. The call is sent with sceneHolder's engine id, while the render and the
 * cancellation release both use nativeContext's engine.
 */
package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun supportsStrokeContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
): Boolean = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // The continuation is wrapped here, and the coroutine stays suspended until it is resumed.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).supportsStroke(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    // The callback handle is freed only on cancellation. Normal completion goes through
    // ConstantUnitLambda.ZeroMode.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
