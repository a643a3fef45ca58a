package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Sets an enum setting and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setEnumSetting(
    context: BaseApi,
    request: BaseApi,
    key: String,
    value: String
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    // Key and value are plain strings; this function does not check that value is a valid option.
    (context.nativeApi as EditorNativeApi).setSettingEnum(request.engine.getEngineId(), key, value, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // Read after the native call so the handler releases this call's callback.
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
