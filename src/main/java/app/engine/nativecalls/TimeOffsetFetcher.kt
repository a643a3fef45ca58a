/*
 * Reads one block's time offset from the native block API and suspends until the callback delivers
 * it as a Double.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Reads a block's time offset. */
internal class TimeOffsetFetcher(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
) {
    /**
     * Although it only reads a value, it still schedules a render after issuing the native call,
     * as the setters do. Cancelling while it waits releases the callback handle.
     */
    suspend fun fetch(): Double = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<Double, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).getTimeOffset((scene.engine as Engine).getEngineId(), blockId, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
