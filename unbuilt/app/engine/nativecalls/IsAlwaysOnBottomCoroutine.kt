package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes with a Boolean for the given block.
 */
suspend fun isAlwaysOnBottomCoroutine(
    context: NativeContext,
    sceneHolder: SceneHolder,
    blockId: Int,
) = suspendCancellableCoroutine<Boolean> { continuation ->
    context.prepare()
    val callback =
        NativeCallbackImpl(
            continuation = continuation,
            onNullCallback = ConstantUnitLambda.ZeroMode,
        )
    context.blockNativeApi.isAlwaysOnBottom(sceneHolder.engine.engineId, blockId, callback)
    Engine.scheduleRender(context.engine)
    // Cancellation hands the callback's handle to ReleaseHandleAction; this handler does not run
    // on normal completion.
    continuation.invokeOnCancellation(
        ReleaseHandleAction(context, context.engine.engineId, callback.handle, 28)
    )
}
