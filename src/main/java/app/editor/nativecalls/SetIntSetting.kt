/*
 * Sets an Int setting under the given key on the scene's engine through the native editor. It
 * suspends until the callback object resumes its continuation or the coroutine is cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingInt */
public suspend fun BaseApi.setIntSetting(scene: BaseApi, key: String, value: Int) {
    // Any exception from checkValid is thrown before a callback is created or the native call is
    // made.
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // The callback object owns the continuation, so resuming this coroutine depends on the
        // native side using it.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).setSettingInt(scene.engine.getEngineId(), key, value, impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // The handle captured above is released if the caller cancels before the setting call
        // completes.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
