package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun setTrimLength(
    ctx: NativeContext, sceneBlockApi: BlockPropertyApi, block: Int, trimLength: Double
) {
    // Nothing here resumes the continuation; only the native side completing callbackImpl does.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.prepare()
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )
        (ctx.api as BlockNativeApi).setTrimLength(
            (sceneBlockApi.engine as AndroidEngine).engineId, block, trimLength, callbackImpl
        )
        (ctx.engine as AndroidEngine).scheduleRender()
        // One cancellation handler per continuation; installing a second on the same continuation
        // throws IllegalStateException.
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 6)
        )
    }
}
