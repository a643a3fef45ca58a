package app.editor.nativecalls

import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.ByteBuffer
import kotlin.Pair
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.cloneBuffers */
public suspend fun NativeContext.cloneBuffers(scene: EditorContext): List<Pair<String, ByteBuffer?>>? {
    // Null means no list; each entry's ByteBuffer can also be null.
    return suspendCancellableCoroutine<List<Pair<String, ByteBuffer?>>?> { continuation ->
        this.ensureReady()
        val impl = BaseApi.NativeCallbackImpl<List<Pair<String, ByteBuffer?>>?, Unit>(
            continuation,
            transform = ConstantUnitLambda,
        )
        editorNativeApi.cloneBuffers(scene.engine.engineId, impl)
        engine.scheduleRender()
        val handle = impl.handle
        val engineId = engine.engineId
        // If cancelled, this throws instead of returning buffers, and the callback is released.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
