package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with Unit; key and value are forwarded as given.
 */
suspend fun setMetadataCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    key: String,
    value: String,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.setMetadata(sceneHolder.engine.engineId, blockId, key, value, callback)
    Engine.scheduleRender(context.engine)
    // A second invokeOnCancellation on this continuation would throw in kotlinx, so only one
    // handler is registered.
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.engineId, callback.handle, 11)
    )
}
