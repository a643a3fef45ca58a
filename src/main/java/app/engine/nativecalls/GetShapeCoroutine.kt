package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Returns the Int the native getShape callback completes with for block.
 */
internal suspend fun getShape(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    block: Int
): Int {
    // The caller stays suspended until native code answers, and is released early only by
    // cancellation.
    return suspendCancellableCoroutine { continuation ->
        ctx.checkValid()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl<Int, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        //make the native call and pass the handle
        (ctx.nativeApi as BlockNativeApi).getShape(
            (sceneBlockApi.engine as Engine).getEngineId(), block, callbackImpl
        )

        //tell the engine that it should render
        Engine.scheduleRender(ctx.engine as Engine)

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackAction(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 3)
        )
    }
}
