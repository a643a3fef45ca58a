package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/**
 * Suspends until the native callback resumes the continuation with a Boolean.
 */
suspend fun isAlwaysOnTopCoroutine(context: NativeContext, sceneHolder: SceneHolder, blockId: Int) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        context.prepare()
        // Created first so callback.handle is available when the cancellation handler is
        // registered below.
        val callback =
            NativeCallbackImpl(
                continuation = continuation,
                onNullCallback = ConstantUnitLambda.ZeroMode,
            )
        context.blockNativeApi.isAlwaysOnTop(sceneHolder.engine.engineId, blockId, callback)
        Engine.scheduleRender(context.engine)
        continuation.invokeOnCancellation(
            ReleaseHandleAction(context, context.engine.engineId, callback.handle, 29)
        )
    }
