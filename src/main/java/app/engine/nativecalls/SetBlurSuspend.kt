/*
 * Suspends the caller while an integer blur value is sent to the native block API for one block,
 * and ends with Unit once the continuation is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetBlurSuspend(
    context: BaseApi,
    scene: BaseApi,
    block: Int,
    blur: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as BlockNativeApi).setBlur(scene.engine.getEngineId(), block, blur, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.getEngineId()
    // The cancellation task receives the context engine's id, whereas the native call above was
    // addressed with the scene engine's id.
    continuation.invokeOnCancellation(ReleaseCallbackTask(context, counterId, counterHandle, 22))
}
