package app.engine.nativecalls

import app.asset.AndroidEngine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Moves block to the back of the draw order and suspends until native code confirms.
 */
internal suspend fun sendToBack(
    ctx: NativeContext,
    sceneBlockApi: BlockPropertyApi,
    block: Int
) {
    // scheduleRender runs right after the request is sent, before the callback fires, so the next
    // frame reflects the reorder.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.prepare()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl(
            completer = continuation, transform = ConstantUnitLambda
        )

        //make the native call and pass the handle
        (ctx.api as BlockNativeApi).sendToBack(
            (sceneBlockApi.engine as AndroidEngine).engineId, block, callbackImpl
        )

        //tell the engine that it should render
        (ctx.engine as AndroidEngine).scheduleRender()

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(ctx, (ctx.engine as AndroidEngine).engineId, callbackImpl.handle, 18)
        )
    }
}
