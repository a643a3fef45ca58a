/*
 * Requests a copy of the scene engine's buffers from the native editor, delivered as name and
 * buffer pairs. The caller stays suspended until the continuation inside the callback object
 * receives that list, or until the coroutine is cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.ByteBuffer
import kotlin.Pair
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.cloneBuffers */
public suspend fun BaseApi.cloneBuffers(scene: BaseApi): List<Pair<String, ByteBuffer?>> {
    // Each entry's ByteBuffer can be null.
    return suspendCancellableCoroutine<List<Pair<String, ByteBuffer?>>> { continuation ->
        this.checkValid()
        // The first type argument fixes the result type, so the list reaches the caller unchanged
        // through the continuation.
        val impl = BaseApi.NativeCallbackImpl<List<Pair<String, ByteBuffer?>>, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode,
        )
        (nativeApi as EditorNativeApi).cloneBuffers(scene.engine.getEngineId(), impl)
        // Called right after the native request is issued, before the buffers arrive.
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // The handle is read from the callback after the native call and kept in a local, so
        // cancellation releases exactly that registration.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
