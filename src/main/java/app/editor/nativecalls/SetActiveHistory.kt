package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Makes the given history active and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setActiveHistory(
    context: BaseApi,
    request: BaseApi,
    historyIndex: Int
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // historyIndex is forwarded as given; this function makes no range check on it.
    (context.nativeApi as EditorNativeApi).setActiveHistory(request.engine.getEngineId(), historyIndex, impl)
    val engine = context.engine
    // Scheduled before the callback reports, so rendering does not wait for the history switch.
    Engine.scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
