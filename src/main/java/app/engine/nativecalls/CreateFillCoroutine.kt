package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.asset.FillBase
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Only fillType.uri crosses to native code; the Int returned is whatever the callback completes
 * the continuation with.
 */
internal suspend fun createFill(
    ctx: BaseApi, sceneBlockApi: BlockPropertyApi, fillType: FillBase
): Int {
    // If the caller is cancelled before native code answers, the caller gets CancellationException
    // and the handler registered below releases the native callback handle.
    return suspendCancellableCoroutine { continuation ->
        ctx.checkValid()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl<Int, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        //make the native call and pass the handle
        (ctx.nativeApi as BlockNativeApi).createFill(
            (sceneBlockApi.engine as Engine).getEngineId(), fillType.uri, callbackImpl
        )

        //tell the engine that it should render
        Engine.scheduleRender(ctx.engine as Engine)

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 18)::invoke
        )
    }
}
