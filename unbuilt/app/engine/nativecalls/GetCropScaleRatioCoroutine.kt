package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes the continuation with the Float ratio.
 */
suspend fun getCropScaleRatioCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
) = suspendCancellableCoroutine<Float> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.getCropScaleRatio(sceneHolder.engine.engineId, blockId, callback)
    // Rendering is scheduled on context.engine, while the query targets the id from
    // sceneHolder.engine.
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.engineId, callback.handle, 7)
    )
}
