package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes the continuation with Unit; completion is the only
 * signal returned.
 */
suspend fun setLoopingCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    looping: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.setLooping(sceneHolder.engine.engineId, blockId, looping, callback)
    Engine.scheduleRender(context.engine)
    // On cancellation the callback's handle is passed to ReleaseCallbackAction.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.engineId, callback.handle, 10)
    )
}
