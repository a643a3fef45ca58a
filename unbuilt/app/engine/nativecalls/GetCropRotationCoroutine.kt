package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes the continuation with the Float rotation.
 */
suspend fun getCropRotationCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
) = kotlinx.coroutines.suspendCancellableCoroutine<Float> { continuation ->
    context.prepare()
    // Built before the native call so its handle exists for the cancellation handler below.
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.getCropRotation(sceneHolder.engine.engineId, blockId, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseOnCancel(context, context.engine.engineId, callback.handle, 6)
    )
}
