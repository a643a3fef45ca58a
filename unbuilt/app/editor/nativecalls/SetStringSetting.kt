package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingString */
public suspend fun NativeContext.setStringSetting(scene: EditorContext, key: String, value: String) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.setSettingString(scene.engine.engineId, key, value, impl)
        engine.scheduleRender()
        // Read once here so the cancellation handler releases the callback registered above.
        val handle = impl.handle
        val engineId = engine.engineId
        // Runs at most once, and immediately if the coroutine is already cancelled.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
