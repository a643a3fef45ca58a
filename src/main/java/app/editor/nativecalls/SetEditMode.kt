package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets the edit mode and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setEditMode(
    context: BaseApi,
    request: BaseApi,
    editMode: String
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // The mode string is passed as given; it is not checked against known modes here.
    (context.nativeApi as EditorNativeApi).setEditMode(request.engine.getEngineId(), editMode, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // Read after the native call, so cancellation releases the handle of this call's callback.
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
