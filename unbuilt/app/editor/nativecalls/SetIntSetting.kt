package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingInt */
public suspend fun NativeContext.setIntSetting(scene: EditorContext, key: String, value: Int) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.setSettingInt(scene.engine.engineId, key, value, impl)
        // A render is requested as soon as the call is issued, not after the callback completes.
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // The handler uses values captured at registration.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
