/*
 * Wraps the native color-setting call in a cancellable suspend call. After checking the context,
 * it creates a callback tied to the continuation, passes the key and RGBAColor to the native side
 * for the request's engine, then schedules a render.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi

/**
 * Sets a color setting and suspends until the native callback completes.
 */
suspend fun CoroutineScope.setColorSetting(
    context: BaseApi,
    request: BaseApi,
    key: String,
    color: RGBAColor
) = suspendCancellableCoroutine<Unit> { continuation ->
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (context.nativeApi as EditorNativeApi).setSettingColor(request.engine.getEngineId(), key, color, impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // The handle and engine id are captured here so that a later cancellation releases this exact
    // callback.
    val handle = impl.handle
    val engineId = engine.getEngineId()

    // Releases the native callback when the caller is cancelled.
    continuation.invokeOnCancellation {
        context.releaseCallback(engineId, handle)
    }
}
