/*
 * Reads a text block's current string and turns the caller's offset and length into a range with
 * UiHelpers.findGraphemeRange. It then asks the native block API for the text cases in that range
 * and suspends until the callback holding the continuation delivers the list. A render is
 * scheduled, and cancellation invokes a ReleaseCallbackAction for the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import ly.img.engine.internal.api.BaseApi
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun getTextCasesCall(
    nativeContext: BaseApi,
    blockPropertyApi: BlockPropertyApi,
    block: Int,
    offset: Int,
    length: Int,
) = suspendCancellableCoroutine<List<Int>> { continuation ->
    nativeContext.checkValid()
    val callback = BaseApi.NativeCallbackImpl<List<Int>, Unit>(
        continuation, null, null,
        ConstantUnitLambda.ZeroMode,
    )

    // The text is read synchronously after checkValid, so the range is computed against the string
    // as it is at call time. Only the returned first and second values reach the native call, in
    // place of offset and length.
    val graphemeRange = UiHelpers.findGraphemeRange(
        blockPropertyApi.getStringProperty(block, "text/text"),
        offset,
        length,
    )

    (nativeContext.nativeApi as BlockNativeApi).getTextCases(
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
        10,
    ))
}
