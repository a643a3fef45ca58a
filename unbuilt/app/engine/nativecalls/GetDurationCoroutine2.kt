package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with the block's duration as a Double.
 */
suspend fun getDurationCoroutine2(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
) = suspendCancellableCoroutine<Double> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.getDuration(sceneHolder.engine.engineId, blockId, callback)
    // Rendering is scheduled right after the call is issued, without waiting for the result.
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.engineId, callback.handle, 8)
    )
}
