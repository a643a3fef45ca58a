package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetWidthSuspend(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
    width: Float,
    option: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.ensureValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    // Targets the scene's engine, while the render request and cancellation handler below use the
    // context's engine.
    context.blockApi.setWidth(scene.engine.engineId, block, width, option, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // On cancellation, the handler receives this callback's handle.
    continuation.invokeOnCancellation(ProgressListener(context, counterId, counterHandle, 11))
}
