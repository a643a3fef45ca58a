package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.BaseApi

import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun toggleBoldFontContinuation(
    nativeContext: BaseApi,
    sceneHolder: BlockPropertyApi,
    blockId: Int,
    start: Int,
    end: Int,
): Unit = suspendCancellableCoroutine { continuation ->
    nativeContext.checkValid()

    // The callback is created before the range is resolved, so a throw from findGraphemeRange
    // leaves it unregistered natively.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    val blockApi = nativeContext.nativeApi as BlockNativeApi
    // The requested range is resolved against the text block before it is passed on
    val (from, to) = UiHelpers.findGraphemeRange(sceneHolder.getStringProperty(blockId, "text/text"), start, end)
    // Receives the resolved from and to, never the caller's raw start and end. The text is read
    // through the "text/text" property first.
    blockApi.toggleBoldFont(
        sceneHolder.engine.getEngineId(),
        blockId,
        from,
        to,
        callback
    )
    Engine.scheduleRender(nativeContext.engine)
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    // Cancellation releases the callback by the handle captured after the call.
    continuation.invokeOnCancellation {
        nativeContext.releaseCallback(
            engineId,
            handle,
        )
    }
}
