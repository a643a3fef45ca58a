package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.model.TrackingMetadata

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setTrackingMetadata */
public suspend fun NativeContext.setTrackingMetadata(scene: EditorContext, metadata: TrackingMetadata) {
    // Suspends until the native callback completes; cancellation frees the callback handle instead
    // of leaving it registered.
    suspendCancellableCoroutine<Unit> { continuation ->
        ensureReady()
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, transform = ConstantUnitLambda)
        editorNativeApi.setTrackingMetadata(scene.engine.engineId, metadata, impl)
        // The render is scheduled without awaiting the metadata call.
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
