package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the native setColor callback resumes it. property selects the block property, and
 * value is handed to setColor as passed.
 */
suspend fun setColorCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    property: String,
    value: Color,
) = suspendCancellableCoroutine<Unit> { continuation ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(
        handle = continuation,
        deserialize = ConstantUnitLambda.ZeroMode,
    )

    (nativeContext.nativeApi as BlockNativeApi).setColor(
        engine = blockPropertyApi.engine.getEngineId(),
        block = block,
        property = property,
        value = value,
        callback = callback,
    )
    // Scheduled after the request is issued, without awaiting the callback.
    Engine.scheduleRender(nativeContext.engine)

    // Fires only on cancellation.
    continuation.invokeOnCancellation(ReleaseCallbackTask(
        nativeContext = nativeContext,
        engine = nativeContext.engine.getEngineId(),
        callback = callback.getHandle(),
        26,
    ))
}
