package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native side confirms the undo step; cancelling releases the callback rather
 * than leaving it pending.
 */
public suspend fun NativeContext.addUndoStep(scene: EditorContext) {
    suspendCancellableCoroutine<Unit> { continuation ->
        this.ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.addUndoStep(scene.engine.engineId, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
