package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetBlurSuspend(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
    blur: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.ensureValid()
    // ensureValid runs first, so if it throws, no native call is made and the caller gets the
    // exception.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.setBlur(scene.engine.engineId, block, blur, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // The handler is keyed by the engine id and the callback handle.
    continuation.invokeOnCancellation(ReleaseCallbackTask(context, counterId, counterHandle, 22))
}
