package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Calls the native redo and suspends until its callback completes.
 */
suspend fun CoroutineScope.redo(
    context: BaseApi,
    request: BaseApi
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    // Bound to the continuation, so the native callback resumes this suspended call.
    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as EditorNativeApi).redo(request.engine.getEngineId(), impl)
    val engine = context.engine
    // Requested once the native call is issued, without waiting for its callback.
    Engine.scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        // Runs at once if the caller was already cancelled.
        context.releaseCallback(engineId, handle)
    }
}
