/*
 * Writes a Float setting under the given key for the scene's engine through the native editor. The
 * call returns only after the callback object resumes the continuation, or when the coroutine is
 * cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingFloat */
public suspend fun BaseApi.setFloatSetting(scene: BaseApi, key: String, value: Float) {
    // Unit is the result type, so this function completes once the native side resumes the
    // continuation; there is no value to return.
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).setSettingFloat(scene.engine.getEngineId(), key, value, impl)
        // This runs as soon as the setting request is dispatched, whether or not the native side
        // has finished.
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // Cancellation releases the captured handle under the receiver's engine id, not the
        // scene's.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
