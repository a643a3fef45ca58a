/*
 * Suspends the caller while the native block API exits the group of one block, and ends with Unit.
 * The steps run in a fixed order: a validity check, the native call, render scheduling, and then a
 * cancellation handler bound to the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun ExitGroupSuspend(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).exitGroup(scene.engine.getEngineId(), block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    // Cancelling the coroutine invokes this handler with the context engine's id rather than the
    // scene engine's id.
    continuation.invokeOnCancellation(ReleaseCallbackHandler(context, counterId, counterHandle, 23)::invoke)
}
