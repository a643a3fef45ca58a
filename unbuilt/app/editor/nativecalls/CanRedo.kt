package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.canRedo */
public suspend fun NativeContext.canRedo(scene: EditorContext): Boolean {
    // Resumes with the Boolean delivered by the native callback.
    return suspendCancellableCoroutine<Boolean> { continuation ->
        this.ensureReady()
        // The first type argument matches the continuation's Boolean result type.
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.canRedo(scene.engine.engineId, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
