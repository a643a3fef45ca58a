/*
 * Asks the engine's native editor API for its tracking metadata and suspends until the native
 * callback answers. The request is for the engine passed as engine, while the check, the render
 * and the cleanup on cancellation use context's engine.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.model.TrackingMetadata
import ly.img.engine.internal.api.BaseApi

/**
 * Reads the tracking metadata the engine holds.
 */
suspend fun getTrackingMetadata(context: BaseApi, engine: BaseApi): TrackingMetadata {
    // The coroutine stays suspended until the native side completes impl, which resumes cont with
    // the result.
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        // impl ties cont to the native callback, and its handle is what the cancellation handler
        // later releases.
        val impl = BaseApi.NativeCallbackImpl<TrackingMetadata, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (context.nativeApi as EditorNativeApi).getTrackingMetadata(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0))
    }
}
