package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Returns the Int the native getShape callback completes with for block.
 */
internal suspend fun getShape(
    ctx: NativeContext,
    sceneBlockApi: BlockPropertyApi,
    block: Int
): Int {
    // The caller stays suspended until native code answers, and is released early only by
    // cancellation.
    return suspendCancellableCoroutine { continuation ->
        ctx.prepare()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )

        //make the native call and pass the handle
        (ctx.api as BlockNativeApi).getShape(
            (sceneBlockApi.engine as AndroidEngine).engineId, block, callbackImpl
        )

        //tell the engine that it should render
        (ctx.engine as AndroidEngine).scheduleRender()

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackAction(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 3)
        )
    }
}
