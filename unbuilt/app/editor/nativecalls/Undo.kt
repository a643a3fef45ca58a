package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.undo */
public suspend fun NativeContext.undo(scene: EditorContext) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.undo(scene.engine.engineId, impl)
        // Requested right after issuing undo, without waiting for the native callback.
        engine.scheduleRender()
        // Captured now; the cancellation handler does not re-read them later.
        val handle = impl.handle
        val engineId = engine.engineId
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
