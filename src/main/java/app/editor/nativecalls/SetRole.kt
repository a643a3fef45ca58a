package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the role and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setRole(
    context: BaseApi,
    request: BaseApi,
    role: String
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // The role string is forwarded as given, with no check in this function.
    (context.nativeApi as EditorNativeApi).setRole(request.engine.getEngineId(), role, impl)
    val engine = context.engine
    // Requested right after the native call is issued, not after its callback completes.
    Engine.scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
