package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setSettingFloat */
public suspend fun NativeContext.setFloatSetting(scene: EditorContext, key: String, value: Float) {
    // If ensureReady throws, no native call is made and the exception propagates from this
    // function.
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.setSettingFloat(scene.engine.engineId, key, value, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // Releases the pending callback if the caller is cancelled.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
