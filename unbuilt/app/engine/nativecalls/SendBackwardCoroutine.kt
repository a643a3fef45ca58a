package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Affects draw order only; scheduleRender below is what gets the new stacking drawn.
 */
internal suspend fun sendBackward(
    ctx: NativeContext,
    sceneBlockApi: BlockPropertyApi,
    block: Int
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.prepare()

        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )

        (ctx.api as BlockNativeApi).sendBackward(
            (sceneBlockApi.engine as AndroidEngine).engineId, block, callbackImpl
        )

        (ctx.engine as AndroidEngine).scheduleRender()

        // Cancellation frees the handle so it does not outlive the suspended caller.
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 17)
        )
    }
}
