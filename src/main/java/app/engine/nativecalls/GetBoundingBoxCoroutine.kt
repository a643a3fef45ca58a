/*
 * Suspends until native code reports the screen-space bounding rectangle of the given blocks. The
 * continuation is wrapped in a callback handle that is passed to the native call, then a render is
 * scheduled and a cancellation handler is registered.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import android.graphics.RectF
import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

internal suspend fun getBoundingBox(
    ctx: BaseApi,
    sceneBlockApi: BlockPropertyApi,
    blocks: List<Int>
): RectF {
    return suspendCancellableCoroutine { continuation ->
        ctx.checkValid()

        val callbackImpl = NativeCallbackImpl<RectF, Unit>(
            continuation, null, null, ConstantUnitLambda.ZeroMode
        )

        (ctx.nativeApi as BlockNativeApi).getScreenSpaceBoundingBoxRect(
            (sceneBlockApi.engine as Engine).getEngineId(), blocks, callbackImpl
        )

        Engine.scheduleRender(ctx.engine as Engine)

        // If the coroutine was already cancelled, this handler runs at once, so registering it
        // after the native call still covers early cancellation.
        continuation.invokeOnCancellation(
            ReleaseCallbackAction(ctx, (ctx.engine as Engine).getEngineId(), callbackImpl.handle, 2)::invoke
        )
    }
}
