package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SupportsBlendModeQuery(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.ensureValid()
    // The caller suspends until a Boolean arrives through this callback or the coroutine is
    // cancelled.
    val callback = NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.supportsBlendMode(scene.engine.engineId, block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // The handler gets the engine id and the callback handle.
    continuation.invokeOnCancellation(ProgressListener(context, counterId, counterHandle, 13))
}
