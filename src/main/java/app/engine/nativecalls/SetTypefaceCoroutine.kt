/*
 * Applies a typeface to a character range of a text block through native code and suspends until
 * the callback resumes with Unit. The raw offsets are first passed through a grapheme-range lookup
 * on the block's current text.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.ui.compose3.UiHelpers
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun setTypeface(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    block: Int,
    startOffset: Int,
    endOffset: Int,
    typeface: Typeface
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()
        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )
        // The block's "text/text" property is read synchronously here, and only the returned pair
        // reaches native code, not startOffset and endOffset.
        val (startOffsetValid, endOffsetValid) = UiHelpers.findGraphemeRange(
            sceneBlockApi.getStringProperty(block, "text/text"),
            startOffset,
            endOffset
        )
        (ctx.nativeApi as BlockNativeApi).setTypeface(
            (sceneBlockApi.engine as Engine).getEngineId(),
            block,
            typeface,
            startOffsetValid,
            endOffsetValid,
            callbackImpl
        )
        Engine.scheduleRender(ctx.engine as Engine)
        // Registered last; if cancellation happened earlier, it runs immediately.
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 8)::invoke
        )
    }
}
