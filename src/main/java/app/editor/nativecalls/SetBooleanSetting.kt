package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets a boolean setting and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setBooleanSetting(
    context: BaseApi,
    request: BaseApi,
    key: String,
    value: Boolean
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // The key is passed as given; this function does not check that it names a boolean setting.
    (context.nativeApi as EditorNativeApi).setSettingBoolean(request.engine.getEngineId(), key, value, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // Captured for the cancellation handler, which releases only this call's callback.
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
