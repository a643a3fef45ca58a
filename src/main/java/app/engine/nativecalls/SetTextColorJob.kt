package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers

/**
 * Sets the text color for a range of the text in a text block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API used to read the text and the engine.
 * @param blockId The ID of the text block to modify.
 * @param rangeStart The start of the range within the text.
 * @param rangeLength The length of the range within the text.
 * @param color The color to apply to the text range.
 */
internal suspend fun setTextColorJob(
    nativeContext: BaseApi,
    propertyApi: BlockPropertyApi,
    blockId: Int,
    rangeStart: Int,
    rangeLength: Int,
    color: Color,
) = suspendCancellableCoroutine<Unit> { cont ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)

    // The text is read from the block on every call, so the range is measured against its current
    // content.
    val fullText = propertyApi.getStringProperty(blockId, "text/text")
    // Only the resolved pair below reaches the engine, never rangeStart and rangeLength
    // themselves.
    val byteRange = UiHelpers.findGraphemeRange(fullText, rangeStart, rangeLength)
    with(nativeContext) {
        (nativeApi as BlockNativeApi).setTextColor(
            propertyApi.engine.getEngineId(),
            blockId,
            color,
            byteRange.first,
            byteRange.second,
            callback
        )
        // Render is scheduled straight after the call is issued, without waiting for the callback.
        Engine.scheduleRender(engine)
    }
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    cont.invokeOnCancellation {
        nativeContext.releaseCallback(engineId, handle)
    }
}
