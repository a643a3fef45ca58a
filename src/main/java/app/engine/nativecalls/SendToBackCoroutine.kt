package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Moves block to the back of the draw order and suspends until native code confirms.
 */
internal suspend fun sendToBack(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    block: Int
) {
    // scheduleRender runs right after the request is sent, before the callback fires, so the next
    // frame reflects the reorder.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        //make the native call and pass the handle
        (ctx.nativeApi as BlockNativeApi).sendToBack(
            (sceneBlockApi.engine as Engine).getEngineId(), block, callbackImpl
        )

        //tell the engine that it should render
        Engine.scheduleRender(ctx.engine as Engine)

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 18)
        )
    }
}
