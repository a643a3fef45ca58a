/*
 * Flips a block's crop horizontally through the native block API and suspends until the callback
 * wrapping the continuation completes it, releasing the native callback if the coroutine is
 * cancelled.
 */
package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun flipCropHorizontalContinuation(
    nativeContext: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeContext.nativeApi as BlockNativeApi).flipCropHorizontal(
        sceneHolder.engine.getEngineId(),
        blockId,
        callback
    )
    // A render is scheduled right after the flip is submitted, before the coroutine resumes.
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
