/*
 * Suspends the caller while a float width and a boolean flag are sent to the native block API for
 * one block, and ends with Unit. After the call, a render is scheduled, and the callback's handle
 * is read and bound to a cancellation handler.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetWidthSuspend(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
    width: Float,
    option: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setWidth(scene.engine.getEngineId(), block, width, option, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(CallbackReleaser(context, counterId, counterHandle, 11)::invoke)
}
