/*
 * Asks the native block API whether one block supports opacity and suspends until the callback
 * answers with a Boolean. Like the setters, it checks validity first and still schedules a render
 * after the query is issued.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Checks whether a block supports opacity. */
internal class OpacitySupportQuery(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
) {
    suspend fun fetch(): Boolean = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<Boolean, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).supportsOpacity((scene.engine as Engine).getEngineId(), blockId, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // The handle is released only if the coroutine is cancelled while it waits for the answer.
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
