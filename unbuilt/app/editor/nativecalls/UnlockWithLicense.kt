package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.unlockWithLicense */
public suspend fun NativeContext.unlockWithLicense(scene: EditorContext, key: String) {
    // A throw from ensureReady ends this call before the key reaches the native side.
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.unlockWithLicense(scene.engine.engineId, key, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // Releases the pending callback on cancellation.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
