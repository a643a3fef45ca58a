package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun StrokePositionQuery(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
) = suspendCancellableCoroutine<Int> { continuation ->
    context.ensureValid()
    // The caller suspends until the native side delivers the Int through this callback.
    val callback = NativeCallbackImpl<Int, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.getStrokePosition(scene.engine.engineId, block, callback)
    val engine = context.engine
    // A render is scheduled after queries too, the same as after every setter.
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    continuation.invokeOnCancellation(ReleaseCallbackAction(context, counterId, counterHandle, 7))
}
