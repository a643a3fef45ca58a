package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.canUndo */
public suspend fun NativeContext.canUndo(scene: EditorContext): Boolean {
    return suspendCancellableCoroutine<Boolean> { continuation ->
        this.ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.canUndo(scene.engine.engineId, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // This query still schedules a render and, if cancelled, releases the callback via the
        // captured handle and engine id.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
