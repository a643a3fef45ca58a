package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.GlobalScope
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the global scope for the given key and suspends until the native
 * callback completes. The scope is passed to the native side by its ordinal.
 */
suspend fun CoroutineScope.setGlobalScope(
    context: BaseApi,
    request: BaseApi,
    key: String,
    scope: GlobalScope
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // Only the ordinal reaches the native side, so reordering or inserting GlobalScope constants
    // changes the value sent; the first constant is sent as 0.
    (context.nativeApi as EditorNativeApi).setGlobalScope(request.engine.getEngineId(), key, scope.ordinal, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
