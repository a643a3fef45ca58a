package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokeWidthQuery(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
) = suspendCancellableCoroutine<Float> { continuation ->
    context.ensureValid()
    // The caller suspends until the native side delivers the Float width through this callback.
    val callback = NativeCallbackImpl<Float, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.getStrokeWidth(scene.engine.engineId, block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // On cancellation, the handler gets this call's handle and the engine id.
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 9))
}
