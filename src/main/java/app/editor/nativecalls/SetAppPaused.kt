package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the native paused flag. The native call is synchronous, so the
 * callback is completed right after it.
 */
suspend fun CoroutineScope.setAppPaused(
    context: BaseApi,
    request: BaseApi,
    paused: Boolean
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // This native call does not receive impl, so the native side never resumes the continuation.
    (context.nativeApi as EditorNativeApi).setAppIsPaused(request.engine.getEngineId(), paused)
    // Resumed by hand right after the synchronous call, so the function returns once this block
    // ends.
    impl.onSuccess(Unit)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
