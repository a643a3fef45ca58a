/*
 * Stores a String setting under a key for the scene's engine via the native editor. Control
 * returns to the caller only when the callback object resumes the continuation, or the coroutine
 * is cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingString */
public suspend fun BaseApi.setStringSetting(scene: BaseApi, key: String, value: String) {
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // The key and value are passed through as given; this function does no checking of them.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).setSettingString(scene.engine.getEngineId(), key, value, impl)
        // This runs immediately after the native setter is invoked, not when its callback fires.
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // On cancellation, releaseCallback receives the handle and the receiver's engine id, both
        // captured before the handler is registered.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
