/*
 * Starts tracking on the scene's engine with an id, an optional category and an optional event
 * name. The caller suspends until the callback object resumes the continuation, or until the
 * coroutine is cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.startTracking */
public suspend fun BaseApi.startTracking(
    scene: BaseApi,
    trackingId: String,
    category: String?,
    eventName: String?,
) {
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // The native call needs non-null strings, so orEmpty turns a null category or eventName
        // into an empty string; for example, category = null sends "".
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).startTracking(scene.engine.getEngineId(), trackingId, category.orEmpty(), eventName.orEmpty(), impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // Cancellation releases the handle under the receiver's engine id, while the native call
        // used the scene's.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
