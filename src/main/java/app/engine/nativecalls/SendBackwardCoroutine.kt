/*
 * Moves one block backward through native code and suspends until its callback resumes the
 * continuation with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun sendBackward(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    block: Int
) {
    // checkValid runs first inside the block, so an invalid context throws before any callback
    // handle exists or any native call is made.
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()

        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        (ctx.nativeApi as BlockNativeApi).sendBackward(
            (sceneBlockApi.engine as Engine).getEngineId(), block, callbackImpl
        )

        Engine.scheduleRender(ctx.engine as Engine)

        // Runs immediately if the coroutine is already cancelled; the handle and engine id are
        // captured when it is registered.
        continuation.invokeOnCancellation(
            ReleaseCallbackTask(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 17)
        )
    }
}
