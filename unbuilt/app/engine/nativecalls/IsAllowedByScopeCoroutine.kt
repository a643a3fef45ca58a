package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with a Boolean; scope is passed through unchanged.
 */
suspend fun isAllowedByScopeCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
    scope: String,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.isAllowedByScope(sceneHolder.engine.engineId, blockId, scope, callback)
    Engine.scheduleRender(context.engine)
    // Registered after the native call; if cancellation already happened, kotlinx invokes this
    // handler immediately.
    continuation.invokeOnCancellation(
        ReleaseHandleAction(context, context.engine.engineId, callback.handle, 27)
    )
}
