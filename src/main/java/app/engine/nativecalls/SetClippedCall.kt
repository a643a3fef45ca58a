package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the native setClipped callback completes. The Boolean argument is sent as the
 * clipped flag.
 */
suspend fun setClippedCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    value: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        handle = continuation,
        deserialize = ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).setClipped(
        engine = blockPropertyApi.engine.getEngineId(),
        block = block,
        clipped = value,
        callback = callback,
    )
    Engine.scheduleRender(nativeContext.engine)

    // Fires only on cancellation, passing the callback handle and engine id to
    // ReleaseCallbackTask.
    continuation.invokeOnCancellation(ReleaseCallbackTask(
        nativeContext = nativeContext,
        engine = nativeContext.engine.getEngineId(),
        callback = callback.getHandle(),
        25,
    ))
}
