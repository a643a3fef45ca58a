package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetBlurEnabledSuspend(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
    enabled: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.ensureValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    // The call goes to the scene's engine, while rendering and cancellation below use the
    // context's engine.
    context.blockApi.setBlurEnabled(scene.engine.engineId, block, enabled, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // On cancellation, the handler receives this pending call's handle.
    continuation.invokeOnCancellation(ReleaseCallbackTask(context, counterId, counterHandle, 23))
}
