package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

/**
 * Suspends until native code completes callbackImpl, so the caller resumes after the engine has
 * handled the scale request, not as soon as it is sent.
 */
internal suspend fun scaleBlock(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    block: Int,
    scaleX: Float,
    scaleY: Float,
    scaleZ: Float
) {
    // The Unit result means the caller learns only whether the native call finished or failed.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()

        //create a callback handle for the native code
        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        //make the native call and pass the handle
        (ctx.nativeApi as BlockNativeApi).scale(
            (sceneBlockApi.engine as Engine).getEngineId(), block, scaleX, scaleY, scaleZ, callbackImpl
        )

        //tell the engine that it should render
        Engine.scheduleRender(ctx.engine as Engine)

        //release the callback handle on cancellation
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 16)
        )
    }
}
