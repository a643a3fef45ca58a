/*
 * Reads a block's crop scale ratio as a suspending Float call, asking the block API through a
 * NativeCallbackImpl that resumes the waiting coroutine, then scheduling a render.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun getCropScaleRatioCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
) = suspendCancellableCoroutine<Float> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Float, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).getCropScaleRatio(sceneHolder.engine.getEngineId(), blockId, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.getEngineId(), callback.handle, 7)::invoke
    )
}
