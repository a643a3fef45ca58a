package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.text.findGraphemeRange
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * startOffset and endOffset are not sent as given; they are first adjusted against the block's
 * current text.
 */
internal suspend fun setTypeface(
    ctx: NativeContext,
    sceneBlockApi: BlockPropertyApi,
    block: Int,
    startOffset: Int,
    endOffset: Int,
    typeface: Typeface
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.prepare()
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )
        // Reads "text/text" now, inside the suspend block, so the range passed to native code is
        // computed from the text as it stands at this call.
        val (startOffsetValid, endOffsetValid) = findGraphemeRange(
            sceneBlockApi.getStringProperty(block, "text/text"),
            startOffset,
            endOffset
        )
        (ctx.api as BlockNativeApi).setTypeface(
            (sceneBlockApi.engine as AndroidEngine).engineId,
            block,
            typeface,
            startOffsetValid,
            endOffsetValid,
            callbackImpl
        )
        (ctx.engine as AndroidEngine).scheduleRender()
        // Cancellation frees the handle; any typeface change native code has already applied
        // stays.
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 8)
        )
    }
}
