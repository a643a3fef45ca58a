package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokeStyleQuery(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
) = suspendCancellableCoroutine<Int> { continuation ->
    context.ensureValid()
    // The caller gets the raw Int from the native side, not an enum.
    val callback = NativeCallbackImpl<Int, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.getStrokeStyle(scene.engine.engineId, block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // Registered after the call is sent, keyed by the engine id and the callback handle.
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 8))
}
