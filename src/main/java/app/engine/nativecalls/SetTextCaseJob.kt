package app.engine.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.block.BlockNativeApi

import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.TextCase
import ly.img.engine.internal.api.BaseApi
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers

/**
 * Sets the text case of a range of the text in a text block.
 *
 * @param nativeContext The native context for FFI communication.
 * @param propertyApi The block property API used to read the text and the engine.
 * @param blockId The ID of the text block to modify.
 * @param rangeStart The start of the range within the text.
 * @param rangeLength The length of the range within the text.
 * @param textCase The target text case to apply.
 */
internal suspend fun setTextCaseJob(
    nativeContext: BaseApi,
    propertyApi: BlockPropertyApi,
    blockId: Int,
    rangeStart: Int,
    rangeLength: Int,
    textCase: TextCase,
) = suspendCancellableCoroutine<Unit> { cont ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
    // The range is resolved against the block's current text before the native call. Only the pair
    // returned here reaches the engine, not rangeStart and rangeLength.
    val byteRange = UiHelpers.findGraphemeRange(
        propertyApi.getStringProperty(blockId, "text/text"),
        rangeStart,
        rangeLength
    )
    with(nativeContext) {
        // The case is sent as its ordinal, so reordering the TextCase entries changes the value
        // the engine receives.
        (nativeApi as BlockNativeApi).setTextCase(propertyApi.engine.getEngineId(), blockId, textCase.ordinal, byteRange.first, byteRange.second, callback)
        Engine.scheduleRender(engine)
    }
    val handle = callback.handle
    val engineId = nativeContext.engine.getEngineId()
    cont.invokeOnCancellation {
        nativeContext.releaseCallback(engineId, handle)
    }
}
