package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * The trim offset is passed unchanged as a Double; the caller resumes once native code completes
 * the callback.
 */
internal suspend fun setTrimOffset(
    ctx: NativeContext, sceneBlockApi: BlockPropertyApi, block: Int, trimOffset: Double
) {

    // Same order as the other native calls: prepare, create the callback, call native, render,
    // then register release.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.prepare()
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )
        (ctx.api as BlockNativeApi).setTrimOffset(
            (sceneBlockApi.engine as AndroidEngine).engineId, block, trimOffset, callbackImpl
        )
        (ctx.engine as AndroidEngine).scheduleRender()
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 7)
        )
    }
}
