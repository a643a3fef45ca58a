/*
 * Passes a TrackingMetadata object to the native editor for the scene's engine. The caller
 * suspends until the callback object holding the continuation resumes it, or until cancellation.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.model.TrackingMetadata

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.setTrackingMetadata */
public suspend fun BaseApi.setTrackingMetadata(scene: BaseApi, metadata: TrackingMetadata) {
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // The metadata goes to the native call as the same object instance the caller passed in,
        // with no conversion in this function.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).setTrackingMetadata(scene.engine.getEngineId(), metadata, impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // If cancelled, the callback registered for this request is released through
        // releaseCallback, using the handle and engine id captured just above.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
