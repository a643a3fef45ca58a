package app.engine.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Checks whether a block supports placeholder controls. */
internal class PlaceholderControlsQuery(
    private val host: NativeContext,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
) {
    /**
     * Suspends until the native callback returns whether this block supports placeholder controls.
     */
    suspend fun fetch(): Boolean = suspendCancellableCoroutine { cont ->
        host.ensureReady()
        val callback = NativeCallbackImpl<Boolean, Unit>(cont, mapper = ConstantUnitLambda.TO_UNIT)
        host.blockNativeApi.supportsPlaceholderControls((scene.engine as Engine).getEngineId(), blockId, callback)
        val engine = host.engine as Engine
        Engine.ensureActive(engine)
        // The handle is taken after the call is issued, so it belongs to this request's callback.
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // Cancelling releases that callback by its captured handle and engine id.
        cont.invokeOnCancellation { host.callbackReleaser.release(engineId, handle) }
    }
}
