/*
 * Suspends the caller while the native block API turns blur on or off for one block, and ends with
 * Unit. The context must pass checkValid before anything is sent. After the call, a render is
 * scheduled and cancellation is wired to the callback's handle.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetBlurEnabledSuspend(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
    enabled: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setBlurEnabled(scene.engine.getEngineId(), block, enabled, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    continuation.invokeOnCancellation(ReleaseCallbackTask(context, counterId, counterHandle, 23))
}
