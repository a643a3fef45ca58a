/*
 * Sets a block's trim length through native code and suspends until the callback resumes with
 * Unit; the Double is passed to native code unchanged.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun setTrimLength(
    ctx: BaseApi, sceneBlockApi: BlockPropertyApi, block: Int, trimLength: Double
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ctx.checkValid()
        val callbackImpl = NativeCallbackImpl<Unit, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )
        (ctx.nativeApi as BlockNativeApi).setTrimLength(
            (sceneBlockApi.engine as Engine).getEngineId(), block, trimLength, callbackImpl
        )
        // Rendering is requested right after the call, without waiting for the callback to
        // complete.
        Engine.scheduleRender(ctx.engine as Engine)
        // The handler is given the same handle the native call received, so it refers to that
        // pending callback.
        continuation.invokeOnCancellation(
            CallbackReleaser(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 6)::invoke
        )
    }
}
