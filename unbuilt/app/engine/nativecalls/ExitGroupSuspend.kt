package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun ExitGroupSuspend(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.ensureValid()
    // The caller stays suspended until this callback resumes it or the coroutine is cancelled.
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    context.blockApi.exitGroup(scene.engine.engineId, block, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // On cancellation, the handler receives the pending callback's handle and the engine id.
    continuation.invokeOnCancellation(ReleaseCallbackHandler(context, counterId, counterHandle, 23))
}
