/*
 * Reads a block's crop rotation as a suspending Float call: the coroutine suspends until the
 * NativeCallbackImpl built on its continuation resumes it, a render is scheduled, and a cancelled
 * call releases the callback handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun getCropRotationCoroutine(
    context: BaseApi,
    sceneHolder: BaseApi,
    blockId: Int,
) = kotlinx.coroutines.suspendCancellableCoroutine<Float> { continuation ->
    context.checkValid()
    val callback =
        NativeCallbackImpl<Float, Unit>(
            continuation, null, null,
            ConstantUnitLambda.ZeroMode,
        )
    (context.nativeApi as BlockNativeApi).getCropRotation(sceneHolder.engine.getEngineId(), blockId, callback)
    Engine.scheduleRender(context.engine)
    // The release uses context's engine id, whereas the request above used sceneHolder's engine
    // id.
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.getEngineId(), callback.handle, 6)::invoke
    )
}
