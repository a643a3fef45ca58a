package app.engine.nativecalls

import app.asset.Engine
import app.asset.SizeUnit
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

suspend fun SetWidthModeSuspend(
    context: NativeContext,
    scene: SceneHolder,
    block: Int,
    mode: SizeUnit,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.ensureValid()
    val callback = NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
    // Sends the enum ordinal, so reordering the SizeUnit entries changes the value the native side
    // receives.
    context.blockApi.setWidthMode(scene.engine.engineId, block, mode.ordinal, callback)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val counterHandle = callback.handle
    val counterId = engine.engineId
    // On cancellation, the handler receives the pending callback handle.
    continuation.invokeOnCancellation(ProgressListener(context, counterId, counterHandle, 12))
}
