/*
 * Sets the playback time of one block through the native block API and suspends until the Unit
 * acknowledgement arrives.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class SetPlaybackTimeAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int,
    private val time: Double
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        val engineId = (holder.engine as Engine).getEngineId()
        // time is a Double forwarded unchanged, so 2.5 reaches setPlaybackTime as 2.5, and no
        // bound is checked here.
        blockApi.setPlaybackTime(engineId, blockId, time, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            // If the caller is cancelled before the acknowledgement arrives, releaseCallback drops
            // the pending callback using the handle captured above.
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
