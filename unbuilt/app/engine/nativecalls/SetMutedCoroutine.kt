package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with Unit after setMuted is issued.
 */
suspend fun setMutedCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    muted: Boolean,
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.prepare()
    // Holds the continuation; apart from cancellation, this callback is the only way the
    // suspension ends.
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.setMuted(sceneHolder.engine.engineId, blockId, muted, callback)
    Engine.scheduleRender(context.engine)
    continuation.invokeOnCancellation(
        ReleaseCallbackAction(context, context.engine.engineId, callback.handle, 12)
    )
}
