/*
 * Reads a text block's string and converts the caller's offset and length into a range with
 * UiHelpers.findGraphemeRange. It then requests the colors used in that range from the native
 * block API and suspends until the callback wrapping the continuation delivers the list. A render
 * is scheduled, and cancellation invokes a ReleaseCallbackAction for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getTextColorsCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    offset: Int,
    length: Int,
) = suspendCancellableCoroutine<List<Color>> { continuation ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<List<Color>, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    // Computed from the "text/text" property read at this moment. Its first and second values, not
    // the raw offset and length, are what the native call receives.
    val graphemeRange = UiHelpers.findGraphemeRange(
        blockPropertyApi.getStringProperty(block, "text/text"),
        offset,
        length,
    )

    (nativeContext.nativeApi as BlockNativeApi).getTextColors(
        blockPropertyApi.engine.getEngineId(),
        block,
        graphemeRange.first,
        graphemeRange.second,
        callback,
    )
    Engine.scheduleRender(nativeContext.engine)

    continuation.invokeOnCancellation(ReleaseCallbackAction(
        nativeContext,
        nativeContext.engine.getEngineId(),
        callback.getHandle(),
        11,
    ))
}
