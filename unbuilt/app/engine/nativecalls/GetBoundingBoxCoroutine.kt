package app.engine.nativecalls

import android.graphics.RectF
import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Sends the whole block list in one native call and returns a single screen-space rectangle for
 * it.
 */
internal suspend fun getBoundingBox(
    ctx: NativeContext,
    sceneBlockApi: BlockPropertyApi,
    blocks: List<Int>
): RectF {
    return suspendCancellableCoroutine { continuation ->
        ctx.prepare()

        // Ties native completion to this continuation; the handle stays live until completion or
        // cancellation.
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )

        (ctx.api as BlockNativeApi).getScreenSpaceBoundingBoxRect(
            (sceneBlockApi.engine as AndroidEngine).engineId, blocks, callbackImpl
        )

        (ctx.engine as AndroidEngine).scheduleRender()

        // Frees the handle on cancellation so native code no longer holds this continuation.
        continuation.invokeOnCancellation(
            ReleaseCallbackAction(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 2)
        )
    }
}
