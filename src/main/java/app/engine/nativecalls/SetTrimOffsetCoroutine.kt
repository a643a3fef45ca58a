/*
 * Sets a block's trim offset in native code, suspending the caller until the native callback
 * resumes the continuation with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun setTrimOffset(
    ctx: BaseApi, sceneBlockApi: BlockPropertyApi, block: Int, trimOffset: Double
) {

    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()
        // The handle wraps the continuation, which is how the native side later resumes this
        // coroutine, so it must exist before the native call.
        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )
        (ctx.nativeApi as BlockNativeApi).setTrimOffset(
            (sceneBlockApi.engine as Engine).getEngineId(), block, trimOffset, callbackImpl
        )
        Engine.scheduleRender(ctx.engine as Engine)
        // The handle is captured here, so cancellation after the native call still reaches that
        // pending callback.
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 7)::invoke
        )
    }
}
