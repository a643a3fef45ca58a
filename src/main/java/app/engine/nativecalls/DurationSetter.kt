/*
 * Sends a block's new duration as a Double to the native block API and suspends until the native
 * callback completes with Unit.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Sets the duration of a block. */
internal class DurationSetter(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
    private val duration: Double,
) {
    suspend fun fetch(): Unit = suspendCancellableCoroutine { cont ->
        host.checkValid()
        // The callback is built before the native call because that call takes it. The coroutine
        // resumes only through this callback or through cancellation.
        val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).setDuration((scene.engine as Engine).getEngineId(), blockId, duration, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // Cancelling the waiting coroutine releases the pending callback under the engine id read
        // from host.engine.
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
