package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with Unit; name is forwarded unchanged.
 */
suspend fun setNameCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    name: String,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.setName(sceneHolder.engine.engineId, blockId, name, callback)
    Engine.scheduleRender(context.engine)
    // Runs only on cancellation, handing callback.handle to ReleaseCallbackAction.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.engineId, callback.handle, 13)
    )
}
